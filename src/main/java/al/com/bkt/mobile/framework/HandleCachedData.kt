/*
 * Loads data cache-first: the local read from request is passed to onCached, and depending on it
 * the network call fallback runs, passing a successful body to onResponse and then the re-read
 * local data to onCached. A null local read goes straight to the network. Progress is shown around
 * the whole run, and failures are reported only when reportErrors is set.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/**
 * Condition applied to cached data in handleCachedData.
 */
typealias HandleCachedDataCondition = (Any?) -> Boolean

/**
 * Default cached data condition: accepts any cached data.
 */
val defaultHandleCachedDataCondition: HandleCachedDataCondition = { true }

internal class HandleCachedData<T, R>(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val request: suspend () -> T?,
    private val reportErrors: Boolean,
    private val onCached: (T?) -> Unit,
    private val isSuccess: (T) -> Boolean,
    private val fallback: suspend () -> BaseResponse<R>,
    private val onResponse: suspend (R) -> Unit
) {

    suspend fun invoke(scope: CoroutineScope) {
        try {
            if (showProgress)
                model.progressLiveData.value = true

            val resp = request()
            if (resp != null) {
                // The cached data is read again each time it is handed to onCached
                onCached(request())
                // Only a non-null cached value accepted by isSuccess triggers the network call;
                // otherwise the cached value alone is shown.
                if (isSuccess(resp)) {
                    val r = fallback()
                    val code = r.responseCode
                    // Codes 200 to 399 count as success, so a 302 also reaches onResponse; a null
                    // code is treated as an error.
                    if (code != null && code in 200..399) {
                        if (r.response != null) onResponse(r.response)
                        onCached(request())
                    } else {
                        if (reportErrors) model.setErrorLiveData(r)
                    }
                }
            } else {
                val r = fallback()
                val code = r.responseCode
                if (code != null && code in 200..399) {
                    if (r.response != null) onResponse(r.response)
                    onCached(request())
                } else {
                    if (reportErrors) model.setErrorLiveData(r)
                }
            }
        } catch (ex: Throwable) {
            // If converting the HTTP failure yields null, nothing is reported.
            if (ex is HttpException) {
                val error = ex.toBaseResponse<R>()
                if (error != null && reportErrors) model.handleError(error)
            } else if (reportErrors) {
                model.handleError(ex)
            }
        }
        finally {
            // Clears the progress flag even when the call failed.
            if (showProgress)
                model.progressLiveData.value = false
        }
    }
}

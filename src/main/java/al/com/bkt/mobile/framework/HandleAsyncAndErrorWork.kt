/*
 * Runs one fetch, keeping the view model's progress flag true for its duration when showProgress
 * is set, and routes the outcome to callbacks or LiveData. A response code from 200 to 399 goes to
 * onSuccess; other codes and thrown errors go to onError, unless handleFailure posts them to a
 * LiveData instead.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

/**
 * Handles safely the asynchronous work that needs Progress and Error Management.
 *
 * @param showProgress `true` if we want to add `showProgress&hideProgress` of the viewModel.
 * @param fetch network callback if something goes wrong it throws an error.
 * */
internal class HandleAsyncAndErrorWork<T>(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val fetch: suspend () -> BaseResponse<*>?,
    private val postUnauthorized: Boolean,
    private val onError: (response: BaseResponse<*>?, reason: Throwable?) -> Unit,
    private val onSuccess: (response: T) -> Unit
) {

    suspend fun run() {
        try {
            if (showProgress) {
                model.progressLiveData.value = true
            }
            val response = fetch() as BaseResponse<*>
            val responseCode = response.responseCode
            if (responseCode != null && responseCode in 200..399) {
                val result = response.response!! as T
                onSuccess(result)
                // onError also runs with both arguments null after success.
                onError(null, null)
            } else {
                // A null code or, say, 404 passes the whole response with no throwable.
                onError(response, null)
            }
        } catch (e: Throwable) {
            // Any throw lands here, including a null fetch result failing the cast or an exception
            // from the callbacks.
            handleFailure(e)
        } finally {
            if (showProgress) {
                model.progressLiveData.value = false
            }
        }
    }

    private suspend fun handleFailure(e: Throwable) {
        if (e is HttpException) {
            // Here 401 and 412 skip onError.
            if ((e.code() == 401 || e.code() == 412) && postUnauthorized) {
                model.errorLiveData.value = BaseError(errorMessage = e.message(), securityError = true, errorCode = e.code())
                return
            }
            val error = e.toBaseResponse()
            if (error != null) {
                // An error needing confirmation goes to confirmationLiveData instead of onError.
                if (model.checkForConfirmation(error)) {
                    model.confirmationLiveData.value = error
                    return
                }
                onError(error, e)
            } else {
                onError(null, e)
            }
        } else {
            onError(null, e)
        }
    }

}

/*
 * Waits, rechecks condition, then runs a request cast to BaseResponse; codes 200 to 399 pass the
 * payload to onSuccess, others go to setErrorLiveData.
 */
package al.com.bkt.mobile.framework

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun BaseViewModel.delayedRequest(
    delayMillis: Long,
    condition: () -> Boolean,
    request: suspend () -> Any?,
    onError: ((Any?) -> Unit)? = null,
    showError: Boolean = false,
    showProgress: Boolean = true,
    onSuccess: (Any) -> Unit,
) {
    coroutineScope.launch(exceptionHandler) {
        try {
            delay(delayMillis)
            if (condition()) {
                if (showProgress) progressLiveData.value = true
                // A result that is not a BaseResponse throws ClassCastException, which is caught
                // below and passed to handleError.
                val response = request() as BaseResponse<*>
                val responseCode = response.responseCode
                // 2xx and 3xx codes count as success
                if (responseCode != null && responseCode in 200 until 400) {
                    // A null payload throws here and also ends in handleError.
                    onSuccess(response.response!!)
                } else {
                    setErrorLiveData(response)
                }
            }
        } catch (e: Throwable) {
            handleError(e, onError, showError)
        } finally {
            // This also runs when condition was false, clearing a progress flag that was never
            // set.
            if (showProgress) progressLiveData.value = false
        }
    }
}

package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import retrofit2.HttpException

/**
 * Waits for the given delay, then executes the request if it is still allowed
 * and reports the outcome through [onResult] instead of the global error handling.
 *
 * @param delayMillis Delay before executing the request.
 * @param isAllowed Predicate to check if the request is still allowed.
 * @param showProgress If true, shows loading indicator.
 * @param request Function to build the request.
 * @param handleUnauthorized If true, handles 401/412 errors globally.
 * @param onResult Callback for response.
 * @param onData Callback for successful data.
 */
suspend fun BaseViewModel.handleAsyncBounceAndError(
    delayMillis: Long,
    isAllowed: () -> Boolean,
    showProgress: Boolean,
    request: suspend () -> Any,
    handleUnauthorized: Boolean,
    onResult: (BaseResponse<*>?, Throwable?) -> Unit,
    onData: (Any) -> Unit
) {
    try {
        // Cancellation during the delay throws and is rethrown below without reaching onResult.
        delay(delayMillis)
        // Returning here skips the request, but the finally block still clears progress when
        // showProgress is set.
        if (!isAllowed()) return
        if (showProgress) progressLiveData.value = true
        // A non-BaseResponse result fails this cast and is reported as onResult(null, e).
        val response = request() as BaseResponse<*>
        handleBounceResponse(response, onResult, onData)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleBounceFailure(e, handleUnauthorized, onResult)
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}

/**
 * Handles successful response in bounce-back flow.
 */
private fun BaseViewModel.handleBounceResponse(
    response: BaseResponse<*>,
    onResult: (BaseResponse<*>?, Throwable?) -> Unit,
    onData: (Any) -> Unit
) {
    // A null responseCode is outside the range, so the body is passed to onResult as an error.
    if (response.responseCode?.toInt() in 200..399) {
        // A missing payload throws here and is reported through the failure path
        onData(response.response!!)
        // Both arguments null signals success to the caller.
        onResult(null, null)
    } else {
        onResult(response, null)
    }
}

/**
 * Handles failure in bounce-back flow.
 */
private fun BaseViewModel.handleBounceFailure(
    e: Throwable,
    handleUnauthorized: Boolean,
    onResult: (BaseResponse<*>?, Throwable?) -> Unit
) {
    if (e is HttpException) {
        // These codes go only to errorLiveData; onResult is not called.
        if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
            errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
        } else {
            val error = e.toBaseResponse()
            if (error != null) {
                // Confirmation requests go to confirmationLiveData instead of onResult.
                if (checkForConfirmation(error)) {
                    confirmationLiveData.value = error
                } else {
                    onResult(error, e)
                }
            } else {
                onResult(null, e)
            }
        }
    } else {
        onResult(null, e)
    }
}

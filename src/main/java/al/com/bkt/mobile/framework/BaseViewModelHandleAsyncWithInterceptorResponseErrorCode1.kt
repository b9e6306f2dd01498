package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

/**
 * Executes a request with a specific error code handler.
 *
 * @param showProgress If true, shows loading indicator.
 * @param request Function to build the request.
 * @param handleUnauthorized If true, handles 401/412 errors globally.
 * @param onData Callback for successful data.
 * @param errorCode Specific error code to handle in [onResult].
 * @param onResult Callback for errors with [errorCode].
 */
suspend fun BaseViewModel.handleAsyncWithInterceptorResponseErrorCode(
    showProgress: Boolean,
    request: suspend () -> Any,
    handleUnauthorized: Boolean,
    onData: (Any) -> Unit,
    errorCode: Int,
    onResult: (BaseResponse<*>) -> Unit
) {
    try {
        if (showProgress) progressLiveData.value = true
        // A non-BaseResponse result fails this cast and goes to handleError.
        val response = request() as BaseResponse<*>
        handleInterceptorResponse(response, onData)
    } catch (e: Throwable) {
        handleInterceptorFailure(e, handleUnauthorized, errorCode, onResult)
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}

/**
 * Handles a completed response: confirmation request, successful data or error.
 */
private fun BaseViewModel.handleInterceptorResponse(
    response: BaseResponse<*>,
    onData: (Any) -> Unit
) {
    // A confirmation request goes to confirmationLiveData, never to onData.
    if (response.responseCode?.toInt() == 1517 && response.responseType == "ConfirmationRequired") {
        confirmationLiveData.value = response
    } else if (response.responseCode?.toInt() in 200..399) {
        // A missing payload throws here and is reported through the failure path
        onData(response.response!!)
    } else {
        // Error codes in a completed body, including a null code, never reach onResult.
        setErrorLiveData(response)
    }
}

/**
 * Handles failure, passing [onResult] only if response code matches [errorCode].
 */
private fun BaseViewModel.handleInterceptorFailure(
    e: Throwable,
    handleUnauthorized: Boolean,
    errorCode: Int,
    onResult: (BaseResponse<*>) -> Unit
) {
    if (e is HttpException) {
        if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
            errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
        } else {
            val error = e.toBaseResponse()
            if (error != null) {
                when {
                    // Checked first, so a matching errorCode wins over the 401 and confirmation
                    // branches; with errorCode 401, a 401 body goes to onResult.
                    error.responseCode?.toInt() == errorCode -> onResult(error)
                    // A 401 body is treated as a plain error, skipping the confirmation check.
                    error.responseCode?.toInt() == 401 -> handleError(error)
                    checkForConfirmation(error) -> confirmationLiveData.value = error
                    else -> handleError(error)
                }
            } else {
                handleError(e)
            }
        }
    } else {
        handleError(e)
    }
}

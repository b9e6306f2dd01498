package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Launches the request from the api and handles the response as [BaseResponse]
 *
 * @param showProgress whether the progressBar should be shown as the request is being processed,
 * default value == true
 *
 * @param [onError] extra function to be executed if there is an error
 *
 * @param [onSuccess] the function to be executed on successful requests
 * */
fun BaseViewModel.handleAsync(
    showProgress: Boolean = true,
    request: suspend () -> Any?,
    onError: () -> Unit,
    onSuccess: (Any?) -> Unit
) {
    coroutineScope.launch(exceptionHandler) {
        try {
            // Cleared in finally on every path.
            if (showProgress) progressLiveData.value = true
            val response = request() as BaseResponse<*>
            // Confirmation and approval responses never trigger onError.
            when {
                checkForConfirmation(response) -> {
                    confirmationLiveData.value = response
                }
                checkForApproval(response) -> {
                    approvalLiveData.value = response
                }
                else -> {
                    val responseCode = response.responseCode
                    // 2xx and 3xx codes count as success
                    if (responseCode != null && responseCode in 200 until 400) {
                        // A null payload throws here, so onError still runs through the catch
                        // block.
                        onSuccess(response.response!!)
                    } else {
                        setErrorLiveData(response)
                        // onError runs after the error is published.
                        onError()
                    }
                }
            }
        } catch (e: Throwable) {
            if (e is HttpException) {
                // A parsed error body goes through the same confirmation and approval checks; a
                // null result falls back to handling the exception itself.
                val response = e.toBaseResponse()
                when {
                    response != null -> {
                        when {
                            checkForConfirmation(response) -> confirmationLiveData.value = response
                            checkForApproval(response) -> approvalLiveData.value = response
                            else -> {
                                handleError(response)
                                onError()
                            }
                        }
                    }
                    else -> {
                        handleError(e)
                        onError()
                    }
                }
            } else {
                // Unlike the other branches, onError runs before handleError here.
                onError()
                handleError(e)
            }
        } finally {
            if (showProgress) progressLiveData.value = false
        }
    }
}

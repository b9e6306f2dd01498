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
 * @param [onSuccess] the function to be executed on successful requests
 * */
fun BaseViewModel.handleAsync(
    showProgress: Boolean = true,
    request: suspend () -> Any?,
    onSuccess: (Any?) -> Unit
) {
    coroutineScope.launch(exceptionHandler) {
        try {
            // Set inside try so the finally block clears it even when request throws.
            if (showProgress) progressLiveData.value = true
            val response = request() as BaseResponse<*>
            // Confirmation wins over approval, and both take precedence over the status code.
            if (checkForConfirmation(response)) {
                confirmationLiveData.value = response
            } else if (checkForApproval(response)) {
                approvalLiveData.value = response
            } else {
                val responseCode = response.responseCode
                // 2xx and 3xx codes count as success
                if (responseCode != null && responseCode in 200 until 400) {
                    // A success code with a null payload throws here and is handled in catch.
                    onSuccess(response.response!!)
                } else {
                    setErrorLiveData(response)
                }
            }
        } catch (e: Throwable) {
            if (e is HttpException) {
                // An error body can still ask for confirmation or approval, so it is routed like a
                // normal response; an unparsable body falls back to the exception.
                val response = e.toBaseResponse()
                when {
                    response != null -> {
                        when {
                            checkForConfirmation(response) -> {
                                confirmationLiveData.value = response
                            }
                            checkForApproval(response) -> {
                                approvalLiveData.value = response
                            }
                            else -> handleError(response)
                        }
                    }
                    else -> handleError(e)
                }
            } else handleError(e)
        } finally {
            if (showProgress) progressLiveData.value = false
        }
    }
}

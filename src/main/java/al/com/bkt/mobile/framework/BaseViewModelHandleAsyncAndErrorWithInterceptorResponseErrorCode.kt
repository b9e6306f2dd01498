/*
 * Runs a suspending request with progressLiveData set around it and routes the outcome, letting
 * one caller-chosen error code go to onErrorCode. Codes 200 to 399 feed onData and then
 * onSuccess(null, null), and every other response reaches onSuccess.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun BaseViewModel.handleAsyncAndErrorWithInterceptorResponseErrorCodeBody(
    showProgress: Boolean, block: suspend () -> BaseResponse<*>,
    handleError: Boolean,
    onSuccess: ((BaseResponse<*>?, Throwable?) -> Unit), onData: (Any) -> Unit,
    errorCode: Int,
    onErrorCode: (BaseResponse<*>) -> Unit,
) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }
        val response = block()

        val responseCode = response.responseCode

        // A returned response is not checked for confirmation here. Any code outside 200 to 399,
        // say 404, goes to onSuccess(response, null).
        if (responseCode in 200..399) {
            val data = response.response!!
            onData(data)
            onSuccess(null, null)

        } else {
            onSuccess(response, null)
        }

    } catch (ex: Throwable) {

        try {
            if (ex is HttpException) {
                if ((ex.code() == 401 || ex.code() == 412) && handleError) {
                    errorLiveData.value = BaseError(null, ex.message(), ex.code())
                    return
                }

                val errorResponse = ex.toBaseResponse()

                if (errorResponse != null) {
                    val code = errorResponse.responseCode

                    // errorCode is matched only against the code parsed from the HTTP error body,
                    // and it takes priority over confirmation. Parsed 401 or 412 codes are not
                    // passed to handleError here.
                    if (code == errorCode) {
                        onErrorCode(errorResponse)
                    } else if (checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else {
                        onSuccess(errorResponse, ex)
                    }
                } else {
                    onSuccess(null, ex)
                }

            } else {
                onSuccess(null, ex)
            }
        } finally {
            if (showProgress) {
                progressLiveData.value = false
            }
        }
        return
    }
    if (showProgress) {
        progressLiveData.value = false
    }
}

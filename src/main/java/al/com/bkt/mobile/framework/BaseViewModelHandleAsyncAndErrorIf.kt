/*
 * Runs a suspending request for a BaseViewModel, setting progressLiveData around it, and routes
 * the outcome to callbacks or LiveData. Responses needing confirmation go to confirmationLiveData.
 * Codes 200 to 399 feed onData and then onSuccess(null, null). Other outcomes reach onSuccess with
 * the response and/or the exception.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun BaseViewModel.handleAsyncAndErrorIfBody(
    showProgress: Boolean, block: suspend () -> BaseResponse<*>,
    handleError: Boolean,
    onSuccess: ((BaseResponse<*>?, Throwable?) -> Unit),
    onData: (Any) -> Unit
) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }
        val response = block()

        val responseCode = response.responseCode

        // Confirmation is checked before the code range, so a response needing confirmation never
        // reaches onData, even with a 2xx code.
        if (checkForConfirmation(response)) {
            confirmationLiveData.value = response
        } else if (responseCode in 200..399) {
            // A null payload throws here and is caught, ending in onSuccess(null, ex).
            val data = response.response!!
            onData(data)
            onSuccess(null, null)
        } else {
            onSuccess(response, null)
        }

    } catch (ex: Throwable) {

        try {
            if (ex is HttpException) {
                // The HTTP status is tested before the body is parsed. Returning here still runs
                // the finally that clears progress.
                if ((ex.code() == 401 || ex.code() == 412) && handleError) {
                    errorLiveData.value = BaseError(null, ex.message(), ex.code())
                    return
                }

                val errorResponse = ex.toBaseResponse()

                if (errorResponse != null) {
                    val code = errorResponse.responseCode
                    if ((code == 401 || code == 412) && handleError) {
                        this.handleError(errorResponse)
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
        // Skips the reset below, which the finally has already done.
        return
    }
    if (showProgress) {
        progressLiveData.value = false
    }
}

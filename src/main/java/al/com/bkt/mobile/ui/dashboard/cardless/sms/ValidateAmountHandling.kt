/*
 * Validates the chosen amount and currency through the repository and reports the outcome through
 * LiveData. Success stores the parsed response in validateAmountEvent and sets a default error
 * text for an invalid amount. A failing code, a missing code or a thrown error puts a message in
 * validateAmountErrorData. HTTP 401 or 412 can instead raise a security error, and
 * confirmation-type errors go to confirmationLiveData. Being suspend, it must run in a coroutine.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.cardless.ResponseValidateAmountResponse
import al.com.bkt.mobile.data.model.cardless.ValidateAmountRequest
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun NewSmsWithdrawalViewModel.validateAmountWithErrorHandling(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    showErrorLiveData: Boolean
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true
        // A null currency is sent as an empty string.
        val response = repository.validateAmount(
            ValidateAmountRequest(
                selectedCurrency.get() ?: "",
                selectedAmount
            )
        )
        val responseCode = response.responseCode
        if (responseCode != null) {
            // Any 2xx or 3xx code counts as success
            if (responseCode.toInt() in 200 until 400) {
                // A success code with no body throws here and ends in the generic catch branch.
                response.response!!.let {
                    val result = it as ResponseValidateAmountResponse
                    validateAmountEvent.value = result
                    if (!result.validAmount) validateAmountErrorData.value =
                        validateAmountDefaultError
                    if (ErrorViewState(null, null).isError()) {
                        hideProgress()
                        validateAmountErrorData.value = ""
                    }
                }
            } else if (ErrorViewState(response, null).isError()) {
                hideProgress()
                validateAmountErrorData.value = response.responseMessage ?: ""
            }
        } else if (ErrorViewState(response, null).isError()) {
            hideProgress()
            validateAmountErrorData.value = response.responseMessage ?: ""
        }
    } catch (ex: Throwable) {
        if (ex is HttpException) {
            // 401 Unauthorized, 412 Precondition Failed
            if ((ex.code() == 401 || ex.code() == 412) && showErrorLiveData) {
                baseViewModel.errorLiveData.value = BaseError(
                    errorMessage = ex.message(),
                    errorCode = ex.code(),
                    securityError = true
                )
            } else {
                val error = ex.toBaseResponse()
                // A parsed error that needs confirmation goes to confirmationLiveData instead of
                // an error message.
                if (error != null && baseViewModel.checkForConfirmation(error)) {
                    baseViewModel.confirmationLiveData.value = error
                } else {
                    val responseReturned = ErrorViewState(error, ex)
                    if (responseReturned.isError()) {
                        hideProgress()
                        // The message comes from the server first, then from the exception, and is
                        // otherwise empty.
                        validateAmountErrorData.value = error?.responseMessage ?: ex.message ?: ""
                    }
                }
            }
        } else {
            val responseReturned = ErrorViewState(null, ex)
            if (responseReturned.isError()) {
                hideProgress()
                validateAmountErrorData.value = ex.message ?: ""
            }
        }

    } finally {
        // The finally block runs on every path, so progress shown at the start is always turned
        // off again.
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}

/*
 * Sends the view model's atmQrCode for validation and routes the result back into that view model.
 * A valid result stores the terminal fields and confirms the transaction, and an invalid one posts
 * the server message. Failures go to handleResponseOrError, except auth and confirmation cases,
 * which are posted to the base view model. The base progress flag is set only when showProgress is
 * true and is cleared in finally.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRValidateRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRValidateResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

class AtmQrValidation(private val showProgress: Boolean,
                      private val baseViewModel: BaseViewModel,
                      private val handleAuthErrors: Boolean,
                      private val viewModel: QRTransactionsStartViewModel) {
    suspend operator fun invoke() {
        try {
            if (showProgress) {
                baseViewModel.progressLiveData.value = true
            }
            // The view model's own indicator is shown whatever showProgress is, and only the
            // invalid branch below hides it.
            viewModel.showProgress()
            val response = viewModel.cardlessRepository.atmQRValidate(CardlessAtmQRValidateRequest(viewModel.atmQrCode))
            val responseCode = response.responseCode
            // A missing response code is treated like an error status
            if (responseCode != null && responseCode.toInt() in 200..399) {
                // A success code with a null body throws here, and the catch reports it as
                // handleResponseOrError(null, t).
                val responseData = response.response!!
                if (responseData.isValid) {
                    viewModel.ocraResponse = responseData.terminalId
                    viewModel.signedPayload = responseData.terminalName
                    viewModel.confirmTransaction()
                } else {
                    viewModel.hideProgress()
                    viewModel.qrValidationMessageData.value = responseData.message
                }
                viewModel.handleResponseOrError(null, null)
            } else {
                viewModel.handleResponseOrError(response, null)
            }
        } catch (t: Throwable) {
            if (t is HttpException) {
                // With handleAuthErrors off, 401 and 412 fall through to the normal error handling
                // below.
                if ((t.code() == 401 || t.code() == 412) && handleAuthErrors) {
                    baseViewModel.errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                    return
                }
                val baseResponse = t.toBaseResponse<CardlessAtmQRValidateResponse>()
                if (baseResponse != null) {
                    if (baseViewModel.checkForConfirmation(baseResponse)) {
                        baseViewModel.confirmationLiveData.value = baseResponse
                        return
                    }
                    viewModel.handleResponseOrError(baseResponse, t)
                } else {
                    viewModel.handleResponseOrError(null, t)
                }
            } else {
                viewModel.handleResponseOrError(null, t)
            }
        } finally {
            // This also runs after the early returns in catch, so a flag raised above is always
            // cleared.
            if (showProgress) {
                baseViewModel.progressLiveData.value = false
            }
        }
    }

}

/*
 * Sends the entered amount and selected currency for validation and, when the amount is valid,
 * moves on to requesting soft OTP access. Otherwise it writes a message into
 * validateAmountErrorData. There are two progress indicators: progressLiveData on the shared view
 * model (only when showProgress is set) and the QR view model's own. Each error path hides the QR
 * indicator before it sets a message. The valid path leaves it showing for the next step.
 * Cancellation is rethrown, and all other throwables pass through handleError.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.ResponseValidateAmountResponse
import al.com.bkt.mobile.data.model.cardless.ValidateAmountRequest
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Validates the entered amount for the selected currency and, when valid, continues the flow;
 * otherwise publishes an error message on [qrViewModel].
 */
internal class ValidateAmountBlock(
        private val showProgress: Boolean,
        private val viewModel: BaseViewModel,
        private val handleAuthError: Boolean,
        private val qrViewModel: QRTransactionsStartViewModel
) {
    suspend operator fun invoke() {
        try {
            if (showProgress) {
                viewModel.progressLiveData.value = true
            }
            // This indicator is shown whatever showProgress is, and only the error paths hide it
            // again.
            qrViewModel.showProgress()
            // A missing currency is sent as an empty string rather than stopping the request.
            val request = ValidateAmountRequest(qrViewModel.currencyData.value ?: "", qrViewModel.amount)
            val responseValidateAmountResponseViewState = qrViewModel.cardlessRepository.validateAmount(request)
            // Any 2xx or 3xx response code counts as success
            val responseCode = responseValidateAmountResponseViewState.responseCode
            // The success rule matches the account fetch: 200 or 302 proceed, while 400, 500 or a
            // null code take the else branch.
            if (responseCode != null && responseCode.toInt() in 200 until 400) {
                // A success with no body throws here and is shown as a message by handleError.
                val response: ResponseValidateAmountResponse = responseValidateAmountResponseViewState.response!!
                if (response.validAmount) {
                    // Progress stays visible here because the soft OTP step continues the flow.
                    qrViewModel.requestSoftOtpAccess()
                } else {
                    qrViewModel.hideProgress()
                    // An invalid amount shows the view model's fixed withdrawal message, not text
                    // from the server.
                    qrViewModel.validateAmountErrorData.value = qrViewModel.withdrawalAmountErrorMessage
                }
                if (ErrorViewState(null, null).isError) {
                    qrViewModel.hideProgress()
                    qrViewModel.validateAmountErrorData.value = ""
                }
            } else {
                if (ErrorViewState(responseValidateAmountResponseViewState, null).isError) {
                    qrViewModel.hideProgress()
                    // Shows the server's responseMessage, or an empty string when there is none.
                    qrViewModel.validateAmountErrorData.value = responseValidateAmountResponseViewState.responseMessage
                            ?: ""

                }
            }
        } catch (ex: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into an error message; finally
            // still resets progressLiveData.
            throw ex
        } catch (ex: Throwable) {
            handleError(ex)
        } finally {
            if (showProgress) {
                viewModel.progressLiveData.value = false
            }
        }
    }

    /**
     * The confirmation path leaves the QR progress showing. Every other path hides it before it
     * reports the error.
     */
    private fun handleError(ex: Throwable) {
        if (ex is HttpException) {
            // Unauthorized / precondition failed are reported as a general error when requested
            if ((ex.code() == 401 ||
                            ex.code() == 412) && handleAuthError) {
                qrViewModel.hideProgress()
                viewModel.errorLiveData.value = BaseError(null, ex.message(), ex.code(), true)
            } else {
                val error = ex.toBaseResponse()
                if (error != null) {
                    if (viewModel.checkForConfirmation(error)) {
                        viewModel.confirmationLiveData.value = error
                    } else {
                        val transferErrorViewState = ErrorViewState(error, ex)
                        if (transferErrorViewState.isError) {
                            qrViewModel.hideProgress()
                            // Fallback order is the server's responseMessage, then the exception
                            // message, then an empty string.
                            qrViewModel.validateAmountErrorData.value = error.responseMessage
                                    ?: ex.message ?: ""

                        }
                    }
                } else {
                    val errorViewState = ErrorViewState(null, ex)
                    if (errorViewState.isError) {
                        qrViewModel.hideProgress()
                        // With no readable error body, only the exception message is shown.
                        qrViewModel.validateAmountErrorData.value = ex.message ?: ""

                    }
                }
            }
        } else {
            val errorViewState = ErrorViewState(null, ex)
            if (errorViewState.isError) {
                qrViewModel.hideProgress()
                qrViewModel.validateAmountErrorData.value = ex.message ?: ""

            }
        }
    }
}

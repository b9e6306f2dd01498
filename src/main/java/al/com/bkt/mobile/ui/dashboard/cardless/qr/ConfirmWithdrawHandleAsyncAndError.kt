/*
 * Confirms a cardless ATM QR withdrawal with the same flow as the deposit confirmation, but the
 * request also carries the amount and the balanceChecked flag from QRTransactionsStartViewModel.
 * Success publishes the typed response on withdrawSignal. Failures are split into security errors,
 * confirmation requests and general errors. The progress flag on baseViewModel wraps the whole
 * call.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun confirmWithdrawHandleAsyncAndError(showProgressHud: Boolean, baseViewModel: BaseViewModel, showErrorOn401: Boolean, viewModel: QRTransactionsStartViewModel) {
    try {

        if (showProgressHud) {
            baseViewModel.progressLiveData.value = true
        }

        // Make the async call

        val cardless = viewModel.cardlessRepository.atmQRWithdraw(
            CardlessAtmQRWithdrawRequest(
                viewModel.selectedAccount?.number ?: "",
                viewModel.selectedAccount?.branch ?: "",
                viewModel.amount,
                viewModel.selectedAccount?.currency ?: "",
                viewModel.depositReference,
                viewModel.withdrawalReference,
                viewModel.ocraChallenge,
                viewModel.balanceChecked,
                viewModel.ocraResponse,
                )
        )

// check the status of the response
        val responseCode = cardless.responseCode?.toInt()
        // Codes 200 to 399 count as success; a missing code yields null, which is not in the
        // range.
        if (responseCode in 200..399) {
            val response = cardless.response!! as CardlessAtmQRWithdrawResponse
            viewModel.hideProgress()
            viewModel.withdrawSignal.value = response
            // Called only after withdrawSignal holds the response, so the handler runs after
            // observers have the result.
            viewModel.handleResponseOrError(null, null)
        } else {
            // The response object itself is passed as the failure, with no exception.
            viewModel.handleResponseOrError(cardless, null)
        }

    }
    catch (exception: Throwable) {
        when (exception) {
            is HttpException -> {
                // Security error only when both the status matches and showErrorOn401 is true; a
                // 401 with the flag off falls through to body parsing.
                if ((exception.code() == 401 || exception.code() == 412) && showErrorOn401) {
                    baseViewModel.errorLiveData.value = BaseError(errorMessage = exception.message(), errorCode = exception.code(), securityError = true)
                } else {
                    // When the error body cannot be turned into a response, only the exception is
                    // reported.
                    val baseResponse = exception.toBaseResponse()
                    if (baseResponse != null) {
                        if (baseViewModel.checkForConfirmation(baseResponse)) {
                            baseViewModel.confirmationLiveData.value = baseResponse
                        } else {
                            viewModel.handleResponseOrError(baseResponse, exception)
                        }
                    }
                    else {
                        viewModel.handleResponseOrError(null, exception)
                    }
                }
            }
            else -> {
                viewModel.handleResponseOrError(null, exception)
            }
        }
    }
    finally {
        // Cleared in finally so the progress indicator does not stay on after an exception or a
        // non-success code.
        if (showProgressHud) {
            baseViewModel.progressLiveData.value = false
        }
    }
}

/*
 * Sends a cardless ATM QR deposit confirmation through the view model's repository and routes the
 * result to LiveData on the two view models. The request is built from fields already stored on
 * QRTransactionsStartViewModel, so the selected account, references and OCRA values must be set
 * first. A success code publishes the typed response on depositSignal. Other codes and thrown
 * errors go to handleResponseOrError, except 401/412 security errors and bodies needing
 * confirmation.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRDepositRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRDepositResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun confirmDepositHandleAsyncAndError(showProgressHud: Boolean, baseViewModel: BaseViewModel, showErrorOn401: Boolean, viewModel: QRTransactionsStartViewModel) {
    try {

        if (showProgressHud) {
            baseViewModel.progressLiveData.value = true
        }

        // Make the async call

        val cardless = viewModel.cardlessRepository.atmQRDeposit(
            CardlessAtmQRDepositRequest(
                viewModel.selectedAccount?.number ?: "",
                viewModel.selectedAccount?.branch ?: "",
                viewModel.selectedAccount?.currency ?: "",
                viewModel.depositReference,
                viewModel.withdrawalReference,
                viewModel.ocraChallenge,
                viewModel.ocraResponse,
                )
        )

// check the status of the response
        val responseCode = cardless.responseCode?.toInt()
        // A null code is outside the range and takes the else branch; for example 204 counts as
        // success, 400 does not.
        if (responseCode in 200..399) {
            val response = cardless.response!! as CardlessAtmQRDepositResponse
            viewModel.hideProgress()
            viewModel.depositSignal.value = response
            // Both arguments null: there is neither a failed response nor an exception to report.
            viewModel.handleResponseOrError(null, null)
        } else {
            viewModel.handleResponseOrError(cardless, null)
        }

    }
    catch (exception: Throwable) {
        when (exception) {
            is HttpException -> {
                // 401 and 412 become a security error only when showErrorOn401 is set; otherwise
                // they are handled like any other HTTP failure.
                if ((exception.code() == 401 || exception.code() == 412) && showErrorOn401) {
                    baseViewModel.errorLiveData.value = BaseError(errorMessage = exception.message(), errorCode = exception.code(), securityError = true)
                } else {
                    val baseResponse = exception.toBaseResponse()
                    if (baseResponse != null) {
                        // A body that checkForConfirmation accepts is posted for confirmation
                        // rather than reported as an error.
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
        // Runs after success and after every failure path, so the flag set at the start is cleared
        // even when the call throws.
        if (showProgressHud) {
            baseViewModel.progressLiveData.value = false
        }
    }
}

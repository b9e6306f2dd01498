/*
 * Checks whether the selected account can cover the entered amount in the chosen currency, and
 * records the outcome on the view model. Before the request, the account number, currency and
 * amount are saved as the last-checked snapshot and the error text is cleared. When an
 * ErrorViewState reports an error, that snapshot is nulled, amountValid and balanceChecked are
 * reset, and a message is shown. Every path except the confirmation and auth-error branches ends
 * with updateContinueButtonEnable, which works from those flags. HTTP failures go through
 * handleCheckBalanceError, where handleAuthErrors decides how 401 and 412 are treated.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import java.util.concurrent.CancellationException
import retrofit2.HttpException

internal suspend fun checkBalanceAction(
    viewModel: QRTransactionsStartViewModel,
    baseViewModel: BaseViewModel,
    showProgress: Boolean,
    handleAuthErrors: Boolean
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.setValue(true)
        }
        // The snapshot is written before the call; a missing account or currency is stored as "".
        viewModel.lastCheckedAccountNumber = viewModel.selectedAccount?.number ?: ""
        viewModel.lastCheckedCurrency = viewModel.currencyData.value ?: ""
        viewModel.lastCheckedAmount = viewModel.amount
        // Clearing the text stops a message from an earlier check from showing during this one.
        viewModel.checkBalanceErrorData.value = ""
        // Branch and currency default to "", while number and hashedNumber are passed through as
        // possibly null.
        val response = viewModel.cardlessRepository.checkBalance(
            viewModel.selectedAccount?.branch ?: "",
            viewModel.selectedAccount?.number,
            viewModel.selectedAccount?.hashedNumber,
            viewModel.currencyData.value ?: "",
            viewModel.amount
        )
        // This path checks only for confirmation, not approval, before the status code.
        when {
            baseViewModel.checkForConfirmation(response) -> {
                baseViewModel.confirmationLiveData.setValue(response)
            }

            response.responseCode in 200..399 -> {
                val checkResponse = response.response!! as CheckBalanceResponse
                viewModel.amountValid = true
                // balanceChecked is true only when overdraftUsed is exactly true, and only then is
                // the server message shown; overdraftUsed true with a null message gives "".
                viewModel.balanceChecked = checkResponse.overdraftUsed == true
                viewModel.checkBalanceErrorData.value =
                    if (viewModel.balanceChecked) checkResponse.message ?: "" else ""
                if (ErrorViewState(null, null).isError()) {
                    viewModel.lastCheckedAccountNumber = null
                    viewModel.lastCheckedCurrency = null
                    viewModel.lastCheckedAmount = null
                    viewModel.amountValid = false
                    viewModel.balanceChecked = false
                    viewModel.checkBalanceErrorData.value = viewModel.stringProvider.getLocalizedTextById(R.string.error_not_enough_amount)
                }
                viewModel.updateContinueButtonEnable()
            }
            else -> {
                // The server's responseMessage is preferred, with the localized not-enough-amount
                // text as the fallback.
                if (ErrorViewState(response, null).isError()) {
                    viewModel.lastCheckedAccountNumber = null
                    viewModel.lastCheckedCurrency = null
                    viewModel.lastCheckedAmount = null
                    viewModel.amountValid = false
                    viewModel.balanceChecked = false
                    viewModel.checkBalanceErrorData.value = response.responseMessage ?: viewModel.stringProvider.getLocalizedTextById(R.string.error_not_enough_amount)
                }
                viewModel.updateContinueButtonEnable()
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not treated as a failed balance check.
        throw e
    } catch (e: Throwable) {
        handleCheckBalanceError(viewModel, baseViewModel, handleAuthErrors, e)
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.setValue(false)
        }
    }
}

private fun handleCheckBalanceError(
    viewModel: QRTransactionsStartViewModel,
    baseViewModel: BaseViewModel,
    handleAuthErrors: Boolean,
    e: Throwable
) {
    if (e is HttpException) {
        // With handleAuthErrors set, HTTP 401 or 412 goes straight to errorLiveData with the
        // exception message and code. Without it, these statuses fall through and are handled as a
        // failed check.
        if ((e.code() == 401 || e.code() == 412) && handleAuthErrors) {
            baseViewModel.errorLiveData.setValue(BaseError(null, e.message(), e.code()))
        } else {
            val response = e.toBaseResponse()
            if (response != null) {
                // A second auth check on the parsed body's responseCode covers bodies whose code
                // differs from the HTTP status.
                if ((response.responseCode == 401 || response.responseCode == 412) && handleAuthErrors) {
                    baseViewModel.handleError(response)
                } else if (baseViewModel.checkForConfirmation(response)) {
                    baseViewModel.confirmationLiveData.setValue(response)
                } else {
                    // Here ErrorViewState receives both the parsed body and the exception.
                    if (ErrorViewState(response, e).isError()) {
                        viewModel.lastCheckedAccountNumber = null
                        viewModel.lastCheckedCurrency = null
                        viewModel.lastCheckedAmount = null
                        viewModel.amountValid = false
                        viewModel.balanceChecked = false
                        viewModel.checkBalanceErrorData.value = response.responseMessage ?: viewModel.stringProvider.getLocalizedTextById(R.string.error_not_enough_amount)
                    }
                    viewModel.updateContinueButtonEnable()
                }
            } else {
                // With no readable body, only the localized text is available as a message.
                if (ErrorViewState(null, e).isError()) {
                    viewModel.lastCheckedAccountNumber = null
                    viewModel.lastCheckedCurrency = null
                    viewModel.lastCheckedAmount = null
                    viewModel.amountValid = false
                    viewModel.balanceChecked = false
                    viewModel.checkBalanceErrorData.value = viewModel.stringProvider.getLocalizedTextById(R.string.error_not_enough_amount)
                }
                viewModel.updateContinueButtonEnable()
            }
        }
    } else {
        // Reached by any non-HTTP throwable, including one raised while casting the success body.
        if (ErrorViewState(null, e).isError()) {
            viewModel.lastCheckedAccountNumber = null
            viewModel.lastCheckedCurrency = null
            viewModel.lastCheckedAmount = null
            viewModel.amountValid = false
            viewModel.balanceChecked = false
            viewModel.checkBalanceErrorData.value = viewModel.stringProvider.getLocalizedTextById(R.string.error_not_enough_amount)
        }
        // The button state is recomputed even when isError is false, so it always reflects the
        // current flags.
        viewModel.updateContinueButtonEnable()
    }
}

/*
 * Fetches the accounts usable for a transfer and publishes them in the receiver's accountsData,
 * with failures kept in errorAccountsData through ErrorViewState instead of the shared error live
 * data. A success also picks a default selectedAccount matching the beneficiary's currency. Only
 * 401 and 412 responses, when showAuthError is set, reach the BaseViewModel's errorLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun TransferToBankAccountDetailsViewModel.runGetAccounts(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    showAuthError: Boolean,
    accountNumber: String
) {
    try {
        if (showProgress) {
            viewModel.progressLiveData.value = true
        }

        val response = transferRepository.transferAccounts(accountNumber)
        when (response.responseCode?.toInt()) {
            in 200..399 -> {
                // A null body throws here; the catch stores that exception as ErrorViewState(null,
                // t).
                val accountResponse: AccountResponse = response.response!!

                // selectedAccount is set only while empty, so later loads keep the current choice;
                // with no matching currency it stays null.
                if (selectedAccount == null) {
                    selectedAccount = accountResponse.accounts.firstOrNull {
                        it.currency.equals(selectedBeneficiary?.accountCurrency)
                    }
                }
                accountsData.value = accountResponse.accounts
                // ErrorViewState(null, null) clears an error left by an earlier failed load.
                errorAccountsData.value = ErrorViewState(null, null)
            }

            else -> {
                errorAccountsData.value = ErrorViewState(response, null)
            }
        }
    } catch (t: Throwable) {
        if (t is HttpException) {
            // With showAuthError off, 401 and 412 fall through to the per-list error handling like
            // any other HTTP failure.
            if ((t.code() == 401 || t.code() == 412) && showAuthError) {
                viewModel.errorLiveData.value = BaseError(null, t.message(), t.code(), true)
            } else {
                val baseResponse = t.toBaseResponse()
                if (baseResponse != null) {
                    // Only a confirmation is checked here; any other converted body, approval-type
                    // or not, ends in errorAccountsData.
                    if (viewModel.checkForConfirmation(baseResponse)) {
                        viewModel.confirmationLiveData.value = baseResponse
                    } else {
                        errorAccountsData.value = ErrorViewState(baseResponse, t)
                    }
                } else {
                    errorAccountsData.value = ErrorViewState(null, t)
                }
            }
        } else {
            errorAccountsData.value = ErrorViewState(null, t)
        }
    } finally {
        if (showProgress) {
            viewModel.progressLiveData.value = false
        }
    }
}

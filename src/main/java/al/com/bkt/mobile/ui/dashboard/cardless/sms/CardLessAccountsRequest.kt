/*
 * Fetches the accounts that can be used for an SMS cash withdrawal and publishes them, with the
 * chosen account and an error state, into NewSmsWithdrawalViewModel. run() must be called from a
 * coroutine. It can raise the shared progress flag, and the finally block clears it on every exit,
 * including the early returns. Success, rejected codes, auth failures, confirmation requests and
 * other throwables each go to their own live-data target.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.cardless.CardLessAccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal class CardLessAccountsRequest(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showAuthError: Boolean,
    private val viewModel: NewSmsWithdrawalViewModel
) {
    suspend fun run() {
        try {
            if (showProgress) {
                baseViewModel.progressLiveData.value = true
            }

            val response = viewModel.repository.getSmsWithdrawalAccounts()
            // Codes 200 to 399 count as success. A null responseCode fails the range check and
            // goes to the else branch.
            if (response.responseCode?.toInt() in 200..399) {
                // A null body or a body of another type throws here. The catch block then treats
                // it as a non-HTTP error and reports ErrorViewState(null, err).
                val cashOutAccountResponse = response.response!! as CardLessAccountResponse
                val accounts = viewModel.accountMapper.listMap(cashOutAccountResponse.accounts)
                // The value -1 means nothing has been selected yet, so the first account is
                // picked. An index set earlier is kept across reloads.
                if (viewModel.selectedAccountIndex == -1) {
                    viewModel.selectedAccountIndex = 0
                }
                // With index 3 and only two accounts returned, getOrNull gives null rather than
                // throwing.
                viewModel.selectedAccount = accounts.getOrNull(viewModel.selectedAccountIndex)
                viewModel.accountsData.value = accounts
                viewModel.accountPickerErrorViewState.value = ErrorViewState(null, null)
            } else {
                viewModel.accountPickerErrorViewState.value = ErrorViewState(response, null)
            }
        } catch (err: Throwable) {
            if (err is HttpException) {
                // Codes 401 and 412 become security errors only when showAuthError is true.
                // Otherwise they fall through to the picker error state.
                if ((err.code() == 401 || err.code() == 412) && showAuthError) {
                    baseViewModel.errorLiveData.value =
                        BaseError(errorCode = err.code(), errorMessage = err.message(), securityError = true)
                    return
                }
                val errorResponse = err.toBaseResponse()
                errorResponse?.let {
                    // A response that needs confirmation goes to confirmationLiveData instead of
                    // being shown as a picker error.
                    if (baseViewModel.checkForConfirmation(errorResponse)) {
                        baseViewModel.confirmationLiveData.value = errorResponse
                        return
                    }
                    viewModel.accountPickerErrorViewState.value = ErrorViewState(errorResponse, err)
                } ?: run {
                    viewModel.accountPickerErrorViewState.value = ErrorViewState(null, err)
                }
            } else {
                viewModel.accountPickerErrorViewState.value = ErrorViewState(null, err)
            }
        } finally {
            if (showProgress) {
                baseViewModel.progressLiveData.value = false
            }
        }
    }
}

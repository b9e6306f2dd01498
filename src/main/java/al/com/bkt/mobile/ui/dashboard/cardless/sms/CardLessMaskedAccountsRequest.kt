/*
 * Loads the masked versions of the SMS withdrawal accounts through maskedAccountMapper and stores
 * them in the shared view model's accountsData and selectedAccount. run() is a suspend function
 * that can show progress and always hides it again in finally. Each outcome, whether success, a
 * non-success code, an auth failure, a confirmation request or another exception, sets a different
 * live-data value.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.cardless.CardLessMaskedAccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal class CardLessMaskedAccountsRequest(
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

            val response = viewModel.repository.getSmsWithdrawalMaskedAccounts()
            // The request succeeds only for codes 200 through 399. A missing code counts as
            // failure.
            if (response.responseCode?.toInt() in 200..399) {
                // If the body is null or of an unexpected class, the exception is caught below and
                // reported as ErrorViewState(null, err).
                val cashOutAccountResponse = response.response!! as CardLessMaskedAccountResponse
                val accounts = viewModel.maskedAccountMapper.listMap(cashOutAccountResponse.accounts)
                // The first entry becomes the default only when no index has been chosen. The
                // selection is shared with the unmasked account load.
                if (viewModel.selectedAccountIndex == -1) {
                    viewModel.selectedAccountIndex = 0
                }
                // When the list is empty, or shorter than the stored index, selectedAccount
                // becomes null.
                viewModel.selectedAccount = accounts.getOrNull(viewModel.selectedAccountIndex)
                viewModel.accountsData.value = accounts
                // Setting both arguments to null clears any earlier picker error.
                viewModel.accountPickerErrorViewState.value = ErrorViewState(null, null)
            } else {
                viewModel.accountPickerErrorViewState.value = ErrorViewState(response, null)
            }
        } catch (err: Throwable) {
            if (err is HttpException) {
                // Auth codes skip the picker error only when showAuthError is set. The early
                // return still runs finally.
                if ((err.code() == 401 || err.code() == 412) && showAuthError) {
                    baseViewModel.errorLiveData.value =
                        BaseError(errorCode = err.code(), errorMessage = err.message(), securityError = true)
                    return
                }
                // If the error body cannot be parsed into a response, the run block reports the
                // exception on its own.
                val errorResponse = err.toBaseResponse()
                errorResponse?.let {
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

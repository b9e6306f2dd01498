/*
 * Loads the accounts available for a QR deposit or withdrawal, chosen by the view model's
 * flowType, and publishes them on QRTransactionsStartViewModel. run maps the response into domain
 * accounts, restores or defaults the selected account, and builds picker items from the same list.
 * Progress, auth and confirmation errors are reported through baseViewModel, and other failures go
 * to accountListErrorData. Because values are assigned directly to LiveData, run must execute on
 * the main thread.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.CardLessAccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

class CardlessAccountsFetchCoroutine(private val showProgress: Boolean, private val baseViewModel: BaseViewModel,
                                   private val handleAuthErrors: Boolean
                                      ,private val viewModel: QRTransactionsStartViewModel) {
    suspend fun run() {
        try {
            if (showProgress) {
                baseViewModel.progressLiveData.value = true
            }
            // Only DEPOSIT uses the deposit endpoint; every other flow type, including null, loads
            // withdrawal accounts.
            val response = when (viewModel.flowType.get()) {
                QRTransactionsFlow.DEPOSIT -> {
                    viewModel.cardlessRepository.getQRDepositAccounts()
                }
                else -> {
                    viewModel.cardlessRepository.getQRWithdrawalAccounts()
                }
            }
            // Codes 200 to 399 count as success; a null responseCode fails the range check and is
            // reported as an error.
            if (response.responseCode?.toInt() in 200..399) {
                val responseObj = response.response as CardLessAccountResponse
                viewModel.accounts = viewModel.cardlessAccountMapper.listMap(responseObj.accounts)
                // -1 means nothing is selected yet, so the first account becomes the default; an
                // existing choice is kept across reloads.
                if (viewModel.selectedAccountIndex == -1) {
                    viewModel.selectedAccountIndex = 0
                }
                // getOrNull yields null for an empty list or a stale index, e.g. index 3 after the
                // list shrinks to two accounts.
                viewModel.selectedAccount = viewModel.accounts?.getOrNull(viewModel.selectedAccountIndex)

                // Picker items are built only when the mapped list is non-null, so a null list
                // leaves the previous picker data in place.
                viewModel.accounts?.let {
                    viewModel.accountListForPickerData.value = viewModel.accountModelMapper.listMap(it)
                }
                viewModel.accountListErrorData.value = ErrorViewState(null, null)
            } else {
                viewModel.accountListErrorData.value = ErrorViewState(response = response, throwable = null)
            }
        } catch (e: Throwable) {
            handleError(e)
        }
        finally {
            if (showProgress) {
                baseViewModel.progressLiveData.value = false
            }
        }
    }

    private fun handleError(e: Throwable) {
        if (e is HttpException) {
            // 401 and 412 become security errors only when handleAuthErrors is set; otherwise they
            // fall through to parsing the error body.
            if ((e.code() == 401 || e.code() == 412) && handleAuthErrors
            ) {
                baseViewModel.errorLiveData.value =
                    BaseError(errorMessage = e.message(), errorCode =  e.code(), securityError = true)
            } else {
                val baseResponse = e.toBaseResponse()
                if (baseResponse != null) {
                    // An error body that checkForConfirmation accepts triggers confirmation
                    // instead of an account-list error.
                    if (baseViewModel.checkForConfirmation(baseResponse)) {
                        baseViewModel.confirmationLiveData.value = baseResponse
                    } else {
                        viewModel.accountListErrorData.value = ErrorViewState(baseResponse, e)
                    }
                } else {
                    viewModel.accountListErrorData.value = ErrorViewState(null, e)
                }
            }
        } else {
            // Failures that are not HTTP errors are reported with only the throwable.
            viewModel.accountListErrorData.value =  ErrorViewState(null, e)
        }
    }
}

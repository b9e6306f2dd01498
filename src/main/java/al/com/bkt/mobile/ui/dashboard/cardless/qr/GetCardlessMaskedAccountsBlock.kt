/*
 * Fetches the masked accounts for the current QR flow (deposit or withdrawal), stores them on the
 * QR view model as the account list, picker data and selected account, and clears or sets its
 * account-list error. invoke drives the request, and handleError receives anything thrown.
 * Exceptions go to accountListErrorData, except HTTP 401 or 412 with handleAuthError set, which go
 * to viewModel.errorLiveData, and errors that need confirmation, which go to confirmationLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.CardLessMaskedAccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * Loads the masked accounts for the current QR flow and publishes them on [qrViewModel],
 * toggling the progress indicator of [viewModel] when [showProgress] is set.
 */
internal class GetCardlessMaskedAccountsBlock(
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
            val accountResponseViewState =
                    when (qrViewModel.flowType.get()) {
                        QRTransactionsFlow.DEPOSIT -> qrViewModel.cardlessRepository.getQRDepositMaskedAccounts()
                        else -> qrViewModel.cardlessRepository.getQRWithdrawalMaskedAccounts()
                    }
            // Any 2xx or 3xx response code counts as success
            val responseCode = accountResponseViewState.responseCode
            // A null code counts as failure; for example 204 passes, while 400 or 500 takes the
            // else branch.
            if (responseCode != null && responseCode.toInt() in 200 until 400) {
                // A success with no body throws here, and handleError reports it through the catch
                // below.
                val response: CardLessMaskedAccountResponse = accountResponseViewState.response!!
                qrViewModel.accounts = qrViewModel.maskedAccountMapper.listMap(response.accounts)
                // -1 means nothing is selected yet, so the first account becomes the default; an
                // existing index is kept across reloads.
                if (qrViewModel.selectedAccountIndex == -1) {
                    qrViewModel.selectedAccountIndex = 0
                }
                // getOrNull leaves selectedAccount null for an empty list, or for a kept index
                // past a shorter reloaded list, such as index 3 with 2 accounts.
                qrViewModel.selectedAccount = qrViewModel.accounts?.getOrNull(qrViewModel.selectedAccountIndex)

                qrViewModel.accounts?.let {
                    qrViewModel.accountListForPickerData.value = qrViewModel.accountModelMapper.listMap(it)
                }
                // An ErrorViewState with no response and no exception clears any earlier
                // account-list error.
                qrViewModel.accountListErrorData.value = ErrorViewState(null, null)
            } else {
                qrViewModel.accountListErrorData.value = ErrorViewState(accountResponseViewState, null)
            }
        } catch (ex: Throwable) {
            handleError(ex)
        } finally {
            // Runs on success, failure and exceptions alike, so the progress indicator never stays
            // on.
            if (showProgress) {
                viewModel.progressLiveData.value = false
            }
        }
    }

    private fun handleError(ex: Throwable) {
        if (ex is HttpException) {
            // Unauthorized / precondition failed are reported as a general error when requested
            if ((ex.code() == 401 ||
                            ex.code() == 412) && handleAuthError) {
                viewModel.errorLiveData.value = BaseError(null, ex.message(), ex.code(), true)
            } else {
                // A null result means the error body could not be read as a response, so only the
                // exception is reported.
                val error = ex.toBaseResponse()
                if (error != null) {
                    if (viewModel.checkForConfirmation(error)) {
                        viewModel.confirmationLiveData.value = error
                    } else {
                        qrViewModel.accountListErrorData.value = ErrorViewState(error, ex)
                    }
                } else {
                    qrViewModel.accountListErrorData.value = ErrorViewState(null, ex)
                }
            }
        } else {
            qrViewModel.accountListErrorData.value = ErrorViewState(null, ex)
        }
    }
}

/*
 * Fetches pending transactions for the card held in selectedCardLiveData, or for an empty number
 * when no card is selected. Only a code from 200 to 399 updates
 * debitPendingTransactionsMutableData. Other codes and non-HTTP exceptions leave it unchanged and
 * raise no error. For HTTP failures, only security codes or confirmation responses reach the UI.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.data.model.card.DebitCardPendingTransactionsResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun getDebitCardPendingTransactions(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    showErrorOnUnauthorized: Boolean,
    viewModel: DebitCardDetailsViewModel
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }

        val response =
            viewModel.debitCardRepository.getDebitCardPendingTransactions(viewModel.selectedCardLiveData.value?.number ?: "")

        val responseCode = response.responseCode
        if (responseCode != null && responseCode.toInt() in 200..399) {
            val debitCardPendingTransactionsResponse = response.response as DebitCardPendingTransactionsResponse
            viewModel.debitPendingTransactionsMutableData.value = debitCardPendingTransactionsResponse.pendingTransactions
        }
    } catch (err: Throwable) {
        if (err is HttpException)
            // 401 or 412 becomes a security error only when showErrorOnUnauthorized is set.
            // Otherwise the exception goes to the confirmation check below.
            if ((err.code() == 401 || err.code() == 412) && showErrorOnUnauthorized) {
                baseViewModel.errorLiveData.value = BaseError(errorCode = err.code(), securityError = true, errorMessage = err.message())
            } else
                with(err.toBaseResponse()) {
                    // An exception that yields no base response is dropped without any error.
                    if (this == null) {
                        return@with Unit
                    }

                    // Approval is not checked here, so any response that is not a confirmation is
                    // ignored.
                    return@with if (baseViewModel.checkForConfirmation(this)) {
                        baseViewModel.confirmationLiveData.value = this
                    } else {
                        Unit
                    }
                }
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}

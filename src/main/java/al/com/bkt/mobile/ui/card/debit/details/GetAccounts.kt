/*
 * Loads the accounts through the view model's account repository and sends the result to LiveData
 * streams. A response that needs confirmation or approval goes to its own stream. A success code
 * publishes the accounts to linkedAccountsLiveData, and anything else becomes an error. HTTP
 * failures are converted and routed the same way. The progress flag is cleared in finally, so it
 * resets on every path, including early returns and exceptions.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun getAccounts(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    viewModel: DebitCardDetailsViewModel
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }
        val response = viewModel.accountRepository.getAccounts()

        // Confirmation is tested before approval, so a response matching both goes only to
        // confirmation, and its code is never read.
        if (baseViewModel.checkForConfirmation(response)) {
            baseViewModel.confirmationLiveData.value = response
            return
        } else if (baseViewModel.checkForApproval(response)) {
            baseViewModel.approvalLiveData.value = response
            return
        }

        if (response.responseCode == null) {
            baseViewModel.setErrorLiveData(response)
            return
        }

        // For example, "302" gives 302, inside 200..399, so it counts as success. A non-numeric
        // code throws here and reaches handleError through the catch below.
        if (response.responseCode!!.toInt() in 200..399) {
            val accountResponse = response.response as AccountResponse
            viewModel.linkedAccountsLiveData.value = accountResponse.accounts
            return
        }

        baseViewModel.setErrorLiveData(response)
    } catch (err: Throwable) {
        if (err is HttpException)
            with(err.toBaseResponse()) {
                if (this == null) {
                    // When the exception yields no base response, the exception itself is handed
                    // to handleError.
                    return@with baseViewModel.handleError(err)
                }

                return@with if (baseViewModel.checkForConfirmation(this)) {
                    baseViewModel.confirmationLiveData.value = this
                } else if (baseViewModel.checkForApproval(this)) {
                    baseViewModel.approvalLiveData.value = this
                } else {
                    baseViewModel.handleError(this)
                }
            }
        else baseViewModel.handleError(err)
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}

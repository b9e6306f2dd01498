/*
 * Loads the account classes for one class code and publishes them on AddAccountViewModel, both as
 * the full list and as a list of titles. The request, confirmation and approval routing, error
 * handling and progress handling work as in the savings-account creation action. On success, the
 * stored list and the titles event are set together.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.data.model.account.AccountClassesResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal class GetAccountClassesAction(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val addAccountViewModel: AddAccountViewModel,
    private val accountClassCode: String
) {

    internal suspend operator fun invoke() {
        try {
            if (showProgress) viewModel.progressLiveData.value = true

            val response = addAccountViewModel.accountRepository
                .getAccountClasses(accountClassCode)

            if (viewModel.checkForConfirmation(response)) {
                viewModel.confirmationLiveData.value = response
            } else if (viewModel.checkForApproval(response)) {
                viewModel.approvalLiveData.value = response
            } else {
                val responseCode = response.responseCode?.toInt()
                if (responseCode != null && responseCode >= 200 && responseCode < 400) {
                    val accountClassesResponse = response.response as AccountClassesResponse
                    // Titles map one-to-one in the same order, so an index in the titles list
                    // points to the same entry in accountClasses; a null title becomes an empty
                    // string.
                    val accountTitles = accountClassesResponse.accountClasses.map { it.title.orEmpty() }
                    
                    // The list is stored before the titles event fires, so an observer reacting to
                    // a chosen title index can already read the matching class.
                    addAccountViewModel.accountClasses = accountClassesResponse.accountClasses
                    addAccountViewModel.accountClassNamesEvent.value = accountTitles
                } else {
                    viewModel.setErrorLiveData(response)
                }
            }
        } catch (throwable: Throwable) {
            if (throwable is HttpException) {
                val response = throwable.toBaseResponse()
                // A null conversion result falls back to handling the original exception.
                response?.let {
                    if (viewModel.checkForConfirmation(it)) {
                        viewModel.confirmationLiveData.value = it
                    } else if (viewModel.checkForApproval(it)) {
                        viewModel.approvalLiveData.value = it
                    } else {
                        viewModel.handleError(it)
                    }
                } ?: viewModel.handleError(throwable)
            } else {
                viewModel.handleError(throwable)
            }
        } finally {
            if (showProgress) viewModel.progressLiveData.value = false
        }
    }

}

/*
 * Builds a create-account request from the view model's account information and the summary, then
 * sends it through the repository. The result is routed to live data as a confirmation, an
 * approval, a success event or an error. HTTP errors whose body converts to a BaseResponse go
 * through the same confirmation and approval checks as normal responses. Progress is toggled only
 * when showProgress is true.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.data.model.account.CreateAccountResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary

import retrofit2.HttpException

class CreateAccountHandler(private val showProgress: Boolean, private val model: BaseViewModel, private val viewModel: AddAccountViewModel, private val summary: AccountSummary) {

    suspend fun run() {
        try {
            if (showProgress) {
                model.progressLiveData.value = true
            }
            val request = viewModel.createAccountMapper.map(viewModel.accountInformation, summary)
            val response = viewModel.accountRepository.createAccount(request)
            handleResponse(response)
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            // Runs after both success and a throw, so progress is cleared either way.
            if (showProgress) {
                model.progressLiveData.value = false
            }
        }
    }

    private fun handleResponse(response: BaseResponse<*>) {
        when {
            model.checkForConfirmation(response) -> model.confirmationLiveData.value = response
            model.checkForApproval(response) -> model.approvalLiveData.value = response
            // Confirmation and approval are checked first. A null responseCode gives null, which
            // is not in 200..399, so it falls to the error branch.
            response.responseCode?.toInt() in 200..399 -> viewModel.createAccountEvent.value = response.response!! as CreateAccountResponse
            else -> model.setErrorLiveData(response)
        }
    }

    private fun handleError(e: Throwable) {
        if (e is HttpException) {
            val response = e.toBaseResponse()
            response?.let {
                when {
                    model.checkForConfirmation(response) -> model.confirmationLiveData.value = response
                    model.checkForApproval(response) -> model.approvalLiveData.value = response
                    else -> model.handleError(response)
                }
            } ?: apply {
                model.handleError(e)
            }
        } else {
            model.handleError(e)
        }
    }
    
}

/*
 * Creates a savings account from the entered AccountSummary and the icon chosen in
 * AddAccountViewModel, then sends the outcome to LiveData fields. Each call to invoke optionally
 * raises the progress flag, then calls the repository. It checks the response for confirmation,
 * then for approval, and only then treats the response code as success or error. An HttpException
 * is turned into a base response and goes through the same confirmation and approval checks. The
 * progress flag is cleared in finally, so it is reset whether the call succeeds or fails.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.data.model.account.CreateAccountResponse
import al.com.bkt.mobile.data.model.account.CreateSavingsAccountRequest
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import retrofit2.HttpException

internal class CreateSavingsAccountAction(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val summary: AccountSummary,
    private val addAccountViewModel: AddAccountViewModel
) {

    internal suspend operator fun invoke() {
        try {
            if (showProgress) viewModel.progressLiveData.value = true
            // Missing saving-account values become empty strings or an amount of 0.0, so the
            // request is built even when savingAccounts is null; statement fields and accountClass
            // are passed on as null.
            val request = CreateSavingsAccountRequest(
                summary.savingAccounts?.accountName ?: "",
                summary.savingAccounts?.selectedCurrency?.code ?: "",
                summary.accountInformation.statementOption,
                summary.accountInformation.statementFrequency?.code,
                summary.accountInformation.statementPeriodStart?.toInt(),
                summary.accountInformation.mailAddress,
                addAccountViewModel.selectedIconId,
                summary.savingAccounts?.selectedAccount?.accountId ?: "",
                summary.savingAccounts?.selectedAccount?.branch ?: "",
                summary.savingAccounts?.amount ?: 0.0,
                summary.savingAccounts?.accountClass
            )

            val response = addAccountViewModel.accountRepository.createSavingsAccount(request)

            // Confirmation is checked first, so a response that would match both checks goes only
            // to confirmationLiveData.
            if (viewModel.checkForConfirmation(response)) {
                viewModel.confirmationLiveData.value = response
            } else if (viewModel.checkForApproval(response)) {
                viewModel.approvalLiveData.value = response
            } else {
                val responseCode = response.responseCode?.toInt()
                // A null code counts as failure. For example, 201 or 302 is a success, while 400
                // or 500 goes to setErrorLiveData.
                if (responseCode != null && responseCode >= 200 && responseCode < 400) {
                    // If the payload is not a CreateAccountResponse, the cast throws, and the
                    // catch block below passes that exception to handleError.
                    val createAccountResponse = response.response as CreateAccountResponse
                    addAccountViewModel.createAccountEvent.value = createAccountResponse
                } else {
                    viewModel.setErrorLiveData(response)
                }
            }
        } catch (throwable: Throwable) {
            if (throwable is HttpException) {
                val response = throwable.toBaseResponse()
                // If the error body gives no base response, the raw exception is handled instead.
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

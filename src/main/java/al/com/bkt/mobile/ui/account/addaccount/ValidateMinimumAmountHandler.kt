/*
 * Asks the server to check the savingsAccount amount against a minimum before the add-account flow
 * goes on. On success it stores the result in checkBalanceResult and then fires
 * validateMinimumAmountEvent. Confirmation and approval requests, error codes and thrown errors
 * follow the same routing as the other add-account handlers, with optional progress toggling
 * around the call.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

class ValidateMinimumAmountHandler(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val addAccountViewModel: AddAccountViewModel
) {

    suspend operator fun invoke() {
        try {
            if (showProgress) {
                viewModel.progressLiveData.value = true
            }
            val amount = addAccountViewModel.savingsAccount.amount.orZero()
            val currency = addAccountViewModel.savingsAccount.selectedCurrency?.code.orEmpty()

            // The whole savingsAccount object is sent, not only its amount and currency.
            val response = addAccountViewModel.accountRepository.validateMinimumAmount(addAccountViewModel.savingsAccount)
            // Confirmation and approval take precedence over the response code, with confirmation
            // tested first.
            when {
                viewModel.checkForConfirmation(response) -> {
                    viewModel.confirmationLiveData.value = response
                    return
                }
                viewModel.checkForApproval(response) -> {
                    viewModel.approvalLiveData.value = response
                    return
                }
            }

            when (response.responseCode?.toInt()) {
                in 200..399 -> {
                    // The result is stored before the event fires; setValue notifies observers
                    // synchronously, so event observers already see the new result. A null body
                    // throws and goes to handleError.
                    addAccountViewModel.checkBalanceResult.value = response.response!!
                    // The event carries no data; observers read checkBalanceResult instead.
                    addAccountViewModel.validateMinimumAmountEvent.value =
                        Unit

                }
                else -> {
                    viewModel.setErrorLiveData(response)
                }
            }
        } catch (t: Throwable) {
            when (t) {
                is HttpException -> {
                    // A null here means the error body could not be parsed, so the HTTP exception
                    // itself goes to handleError.
                    val response = t.toBaseResponse()
                    if (response != null) {
                        when {
                            viewModel.checkForConfirmation(response) -> {
                                viewModel.confirmationLiveData.value = response
                            }
                            viewModel.checkForApproval(response) -> {
                                viewModel.approvalLiveData.value = response
                            }
                            else -> {
                                viewModel.handleError(response)
                            }
                        }
                    } else {
                        viewModel.handleError(t)
                    }
                }
                else -> {
                    viewModel.handleError(t)
                }
            }
        } finally {
            // Runs on every exit path, including the early returns.
            if (showProgress) {
                viewModel.progressLiveData.value = false
            }
        }
    }
}

/*
 * Fetches whether the applicant is a salary customer, stores the result in salaryCustomerState,
 * then re-evaluates the Next button and the limits that depend on it. Only a 401/412 with
 * showAuthError, or a confirmation response, stops that flow. Every other failure stores a
 * non-salary customer with zero amounts, so the form still has a value to work with. Progress is
 * shown through BaseViewModel with value, which needs the main thread, and is cleared in finally
 * on every exit.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationSalaryCustomerResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun loadSalaryCustomerAndRelatedData(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    showAuthError: Boolean,
    viewModel: CardApplicationSettingsViewModel
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }
        // Unlike the payment limit loader, no loading or error state is posted here; failures are
        // absorbed into the fallback customer.
        val response = viewModel.repository.getSalaryCustomer()
        val orderNumber = response.responseCode?.toInt()
        // A code outside 200..399, such as 500, or a missing code takes the fallback branch rather
        // than producing an error state.
        if (orderNumber != null && orderNumber in 200..399) {
            val satyKlient = response.response!! as CreditCardApplicationSalaryCustomerResponse
            // This is set synchronously so checkNextButtonEnabling and refreshLimits read the new
            // customer. The fallback branches set it the same way.
            viewModel.salaryCustomerState.value = satyKlient
            // checkNextButtonEnabling runs before refreshLimits in every branch, each time after
            // salaryCustomerState is written.
            viewModel.checkNextButtonEnabling()
            viewModel.refreshLimits()
        } else {
            // Fall back to a non-salary customer so the form can still proceed
            viewModel.salaryCustomerState.value = (
                CreditCardApplicationSalaryCustomerResponse(
                    salaryCustomer = false,
                    salaryAccountNumber = "",
                    salaryAccountBranch = "",
                    maximumCreditCardLimit = 0.0,
                    salaryAmount = 0.0
                )
            )
            viewModel.checkNextButtonEnabling()
            viewModel.refreshLimits()
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // On this path and the confirmation path salaryCustomerState is left unchanged and
            // neither follow-up call runs.
            if ((throwable.code() == 401 || throwable.code() == 412) && showAuthError) {
                baseViewModel.errorLiveData.value = BaseError(
                    errorMessage = throwable.message(),
                    errorCode = throwable.code(),
                    securityError = true
                )
                return
            }
            // toBaseResponse may yield null, in which case the confirmation check is skipped and
            // the fallback applies.
            val response = throwable.toBaseResponse()
            if (response != null && baseViewModel.checkForConfirmation(response)) {
                baseViewModel.confirmationLiveData.value = response
                return
            }
            viewModel.salaryCustomerState.value = (
                CreditCardApplicationSalaryCustomerResponse(
                    salaryCustomer = false,
                    salaryAccountNumber = "",
                    salaryAccountBranch = "",
                    maximumCreditCardLimit = 0.0,
                    salaryAmount = 0.0
                )
            )
            viewModel.checkNextButtonEnabling()
            viewModel.refreshLimits()
        } else {
            // Non-HTTP errors, including a null or mistyped body from the success branch, also end
            // in the fallback customer.
            viewModel.salaryCustomerState.value = (
                CreditCardApplicationSalaryCustomerResponse(
                    salaryCustomer = false,
                    salaryAccountNumber = "",
                    salaryAccountBranch = "",
                    maximumCreditCardLimit = 0.0,
                    salaryAmount = 0.0
                )
            )
            viewModel.checkNextButtonEnabling()
            viewModel.refreshLimits()
        }
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}

/*
 * Fetches the deposit interest rate for a product code, term code and amount, and emits it
 * formatted through interestEvent. It follows the maturity-date fetch step for step: optional
 * progress, then the repository call. A direct response and an HTTP error body are both routed
 * through the confirmation check, then the approval check, then success or error handling. Errors
 * are sent through the base view model. Unlike the maturity-date fetch, a successful result
 * changes only interestRate.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.data.model.deposit.DepositInterestRateResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun fetchInterestRateByProduct(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    viewModel: AddDepositViewModel,
    code: String,
    termCode: String,
    amount: Double
) {
    if (showProgress) {
        baseViewModel.progressLiveData.value = true
    }
    try {
        // The term code takes the place of a maturity date; the amount is passed unchanged.
        val response = viewModel.depositRepository.getDepositRateByProduct(
            code,
            termCode,
            amount
        )
        // Checked before the response code, so a confirmation or approval response is never
        // treated as a rate, even if its code is in 200..399.
        if (baseViewModel.checkForConfirmation(response)) {
            baseViewModel.confirmationLiveData.value = response
        } else if (baseViewModel.checkForApproval(response)) {
            baseViewModel.approvalLiveData.value = response
        } else {
            // The `== true` comparison makes a missing response code fall through to
            // setErrorLiveData.
            if (response.responseCode?.toInt() in 200..399 == true) {
                // Only the rate is updated; contractFileName keeps its previous value.
                viewModel.interestRate =
                    (response.response as DepositInterestRateResponse).interest
                // Reads interestRate back from the view model right after it is assigned, so the
                // text matches the new rate.
                viewModel.interestEvent.value =
                    viewModel.stringProvider.getDepositInterestRate(viewModel.interestRate)
            } else {
                baseViewModel.setErrorLiveData(response)
            }
        }
    } catch (ex: Throwable) {
        if (ex is HttpException) {
            // The same three-way routing is applied to the decoded error body; with no body, the
            // exception itself is handled.
            ex.toBaseResponse()?.let { errorBaseResponse ->
                if (baseViewModel.checkForConfirmation(errorBaseResponse)) {
                    baseViewModel.confirmationLiveData.value = errorBaseResponse
                } else if (baseViewModel.checkForApproval(errorBaseResponse)) {
                    baseViewModel.approvalLiveData.value = errorBaseResponse
                } else {
                    baseViewModel.handleError(errorBaseResponse)
                }
            } ?: run {
                baseViewModel.handleError(ex)
            }
        } else {
            baseViewModel.handleError(ex)
        }
    } finally {
        // Runs after every branch, including exceptions, so progress shown at the start is always
        // hidden.
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}

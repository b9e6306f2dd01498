/*
 * Fetches the deposit interest rate for a product code, maturity date and amount. It stores the
 * rate and contract file name on the view model and emits a formatted rate string through
 * interestEvent. A direct response and an HTTP error body are checked in the same order:
 * confirmation first, then approval, then success or error handling. Error handling here goes
 * through the base view model rather than a screen-specific error LiveData. Progress is shown only
 * when requested and is always cleared in the finally block.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.data.model.deposit.DepositInterestRateResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun fetchInterestRateByMaturityDate(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    viewModel: AddDepositViewModel,
    code: String,
    maturityDate: String,
    amount: Double
) {
    if (showProgress) {
        baseViewModel.progressLiveData.value = true
    }
    try {
        val response =
            viewModel.depositRepository.getDepositRateByMaturityDate(code, maturityDate, amount)
        // Confirmation is checked before approval, so a response matching both only triggers
        // confirmation.
        if (baseViewModel.checkForConfirmation(response)) {
            baseViewModel.confirmationLiveData.value = response
        } else if (baseViewModel.checkForApproval(response)) {
            baseViewModel.approvalLiveData.value = response
        } else {
            // A null code counts as failure because of `== true`; a non-numeric code throws and
            // reaches handleError(ex).
            if (response.responseCode?.toInt() in 200..399 == true) {
                // Both fields come from the same response, so the rate and contract file always
                // belong together.
                with(response.response as DepositInterestRateResponse) {
                    viewModel.interestRate = interest
                    viewModel.contractFileName = contractFileName
                }
                // The formatted text is built from the rate stored just above, not from an older
                // value.
                viewModel.interestEvent.value =
                    viewModel.stringProvider.getDepositInterestRate(viewModel.interestRate)
            } else {
                baseViewModel.setErrorLiveData(response)
            }
        }
    } catch (ex: Throwable) {
        if (ex is HttpException) {
            // A null conversion result skips all three checks and passes the raw exception to
            // handleError.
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
        // The indicator is cleared after every path, including the confirmation and approval
        // branches.
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}

/*
 * Asks limitRepository whether an account number and currency are within limits and routes the
 * outcome to live data: the passed BaseViewModel receives progress, confirmation, approval and
 * error signals, while the receiver's checkLimitData receives a successful CheckLimitResponse.
 * Confirmation is tested before approval, and both before the status code.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckLimitResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun TransferToBankAccountDetailsViewModel.runCheckLimit(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    accountNumber: String,
    currency: String
) {
    try {
        if (showProgress) {
            // Progress is raised only when requested; the finally block lowers it under the same
            // flag, so the two calls pair up even when the request throws.
            viewModel.progressLiveData.value = true
        }

        val response = limitRepository.checkLimit(accountNumber, currency)
        if (viewModel.checkForConfirmation(response)) {
            viewModel.confirmationLiveData.value = response
        } else if (viewModel.checkForApproval(response)) {
            viewModel.approvalLiveData.value = response
        } else {
            // A null response code fails the range check and goes to setErrorLiveData; any code
            // from 200 to 399, for example 302, counts as success.
            when (response.responseCode?.toInt()) {
                in 200..399 -> {
                    val checkLimitResponse: CheckLimitResponse = response.response as CheckLimitResponse
                    checkLimitData.value = checkLimitResponse
                }
                else -> {
                    viewModel.setErrorLiveData(response)
                }
            }
        }
    } catch (t: Throwable) {
        if (t is HttpException) {
            // An HTTP error whose body converts to a response goes through the same confirmation
            // and approval checks as a normal reply; otherwise the exception itself goes to
            // handleError.
            val baseResponse = t.toBaseResponse()
            if (baseResponse != null) {
                if (viewModel.checkForConfirmation(baseResponse)) {
                    viewModel.confirmationLiveData.value = baseResponse
                } else if (viewModel.checkForApproval(baseResponse)) {
                    viewModel.approvalLiveData.value = baseResponse
                } else {
                    viewModel.handleError(baseResponse)
                }
            } else {
                viewModel.handleError(t)
            }
        } else {
            viewModel.handleError(t)
        }
    } finally {
        if (showProgress) {
            viewModel.progressLiveData.value = false
        }
    }
}

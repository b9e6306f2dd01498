/*
 * Creates a deposit account through the repository and sends the outcome to exactly one LiveData.
 * A normal response is checked in a fixed order: confirmation, then approval, then a response code
 * from 200 to 399 as success, otherwise an error. An HttpException is turned back into a base
 * response and goes through the same confirmation and approval checks. The progress flag is only
 * set when asked for and is cleared again in finally.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountRequest
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun createDepositAccount(viewModel: BaseViewModel, depositViewModel: AddDepositViewModel, request: CreateDepositAccountRequest, progress: Boolean) {
    try {
        if (progress) {
            viewModel.progressLiveData.value = true
        }
        val response = depositViewModel.depositRepository.createDepositAccount(request)
        if (viewModel.checkForConfirmation(response)) {
            viewModel.confirmationLiveData.value = response
        } else if (viewModel.checkForApproval(response)) {
            viewModel.approvalLiveData.value = response
        } else if (response.responseCode?.toInt() in 200..399) {
            // If the payload is not a CreateDepositAccountResponse, the cast throws and the catch
            // below passes it to handleError.
            depositViewModel.createDepositEvent.value = response.response as CreateDepositAccountResponse
        } else {
            viewModel.setErrorLiveData(response)
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            val errorResponse = e.toBaseResponse()
            errorResponse?.let {
                if (viewModel.checkForConfirmation(it)) {
                    viewModel.confirmationLiveData.value = it
                } else if (viewModel.checkForApproval(it)) {
                    viewModel.approvalLiveData.value = it
                } else {
                    viewModel.handleError(it)
                }
            } ?: viewModel.handleError(e)
        } else {
            viewModel.handleError(e)
        }
    } finally {
        if (progress) {
            viewModel.progressLiveData.value = false
        }
    }
}

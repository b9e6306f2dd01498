/*
 * Fetches the sub categories of one transfer purpose into the details view model's list and
 * reports outcomes through the shared BaseViewModel. A repository response is checked for
 * confirmation, then approval, and only then judged by its status code; HTTP exceptions are
 * converted and go through the same checks.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.transfers.bankaccount.InternationalTransferPurposeSubCategoriesResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

/**
 * Loads the sub categories of the purpose [parentPurposeId] into [viewModel], routing
 * confirmation, approval and error responses through [model] and toggling its progress
 * indicator when requested.
 */
internal suspend fun handleTransferPurposeSubCategories(
    showProgress: Boolean,
    model: BaseViewModel,
    viewModel: TransferToBankAccountDetailsViewModel,
    parentPurposeId: String
) {
    try {
        if (showProgress)
            model.progressLiveData.value = true
        val response =
            viewModel.transferRepository.getTransferPurposeSubCategories(parentPurposeId)
        when {
            model.checkForConfirmation(response) ->
                model.confirmationLiveData.value = response
            model.checkForApproval(response) ->
                model.approvalLiveData.value = response
            else -> {
                // A null code makes this test false and counts as an error; for example "200"
                // fills the list, while "404" goes to the error LiveData.
                if (response.responseCode?.toInt() in 200..399) {
                    val transferPurposeSubCategoriesResponse =
                        response.response!! as InternationalTransferPurposeSubCategoriesResponse
                    // Clearing first replaces the list instead of appending, so a repeated load
                    // leaves no stale entries.
                    viewModel.transferPurposeSubCategories.clear()
                    viewModel.transferPurposeSubCategories.addAll(transferPurposeSubCategoriesResponse.purposeSubCategories)
                } else {
                    model.setErrorLiveData(response)
                }
            }
        }
    } catch (throwable: Throwable) {
        // Only HTTP exceptions are turned into a response; other throwables, such as a failed cast
        // or a missing body above, go to handleError unchanged.
        val response = (throwable as? HttpException)?.toBaseResponse()
        when {
            response != null -> when {
                model.checkForConfirmation(response) ->
                    model.confirmationLiveData.value = response
                model.checkForApproval(response) ->
                    model.approvalLiveData.value = response
                else -> model.handleError(response)
            }
            else -> model.handleError(throwable)
        }
    } finally {
        // In finally, so the indicator also turns off after an error.
        if (showProgress)
            model.progressLiveData.value = false
    }
}

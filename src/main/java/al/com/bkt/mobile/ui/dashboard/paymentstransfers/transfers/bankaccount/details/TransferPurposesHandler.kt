/*
 * Loads the list of transfer purposes into the details view model and publishes it to
 * transferPurposeData, reporting other outcomes through the shared BaseViewModel. A response is
 * checked for confirmation, then approval, then status code, and HTTP exceptions are converted and
 * go through the same checks.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.transfers.bankaccount.InternationalTransferPurposesResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

/**
 * Loads the transfer purposes into [viewModel], routing confirmation, approval and
 * error responses through [model] and toggling its progress indicator when requested.
 */
internal suspend fun handleTransferPurposes(
    showProgress: Boolean,
    model: BaseViewModel,
    viewModel: TransferToBankAccountDetailsViewModel
) {
    try {
        if (showProgress)
            model.progressLiveData.value = true
        val response = viewModel.transferRepository.getTransferPurposes()
        when {
            model.checkForConfirmation(response) ->
                model.confirmationLiveData.value = response
            model.checkForApproval(response) ->
                model.approvalLiveData.value = response
            else -> {
                // Codes from 200 to 399 count as success; for example 302 still fills the list,
                // while a null code goes to setErrorLiveData.
                if (response.responseCode?.toInt() in 200..399) {
                    val transferPurposesResponse =
                        response.response!! as InternationalTransferPurposesResponse
                    viewModel.transferPurposes.clear()
                    viewModel.transferPurposes.addAll(transferPurposesResponse.purposes)
                    // The plain list is filled before the LiveData is set, so observers reacting
                    // to the new value find transferPurposes already up to date.
                    viewModel.transferPurposeData.value = transferPurposesResponse.purposes
                } else {
                    model.setErrorLiveData(response)
                }
            }
        }
    } catch (throwable: Throwable) {
        // Non-HTTP failures, including a missing or wrongly typed body, have no response to
        // inspect and go to the generic handler.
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
        // The progress flag is reset only when this call set it.
        if (showProgress)
            model.progressLiveData.value = false
    }
}

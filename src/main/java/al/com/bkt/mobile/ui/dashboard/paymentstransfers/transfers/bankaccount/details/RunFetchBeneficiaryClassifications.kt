/*
 * Loads beneficiary classifications from transferRepository into the receiver's
 * beneficiaryClassifications list. Progress, confirmation, approval and error signals go to the
 * passed BaseViewModel, checked in that order. HTTP failures with a readable body get the same
 * confirmation and approval checks as a normal reply before falling back to handleError.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.transfers.bankaccount.BeneficiaryClassificationResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun TransferToBankAccountDetailsViewModel.runFetchBeneficiaryClassifications(
    showProgress: Boolean,
    viewModel: BaseViewModel
) {
    try {
        if (showProgress) {
            viewModel.progressLiveData.value = true
        }

        val response = transferRepository.getBeneficiaryClassifications()
        if (viewModel.checkForConfirmation(response)) {
            viewModel.confirmationLiveData.value = response
        } else if (viewModel.checkForApproval(response)) {
            viewModel.approvalLiveData.value = response
        } else {
            when (response.responseCode?.toInt()) {
                in 200..399 -> {
                    // A body of another type throws ClassCastException here, which the catch below
                    // sends to handleError with the list left untouched.
                    val beneficiaryClassificationResponse: BeneficiaryClassificationResponse = response.response as BeneficiaryClassificationResponse
                    // Clearing before addAll replaces the contents, so repeated fetches do not
                    // pile up duplicate entries.
                    beneficiaryClassifications.clear()
                    beneficiaryClassifications.addAll(beneficiaryClassificationResponse.classificationBeneficiaryInformation)
                }
                else -> {
                    // On a non-success code the list keeps whatever an earlier fetch stored.
                    viewModel.setErrorLiveData(response)
                }
            }
        }
    } catch (t: Throwable) {
        if (t is HttpException) {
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
                // Without a convertible body the raw HttpException is reported instead.
                viewModel.handleError(t)
            }
        } else {
            viewModel.handleError(t)
        }
    } finally {
        // Runs on success and failure alike, so a shown progress indicator is always hidden again.
        if (showProgress) {
            viewModel.progressLiveData.value = false
        }
    }
}

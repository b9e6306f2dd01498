/*
 * Looks up an existing beneficiary by IBAN through the repository search. If a match is found, the
 * first result is published as a beneficiary item. Progress, confirmation, approval and error
 * handling follow the same pattern as the create-or-update handler, including decoding HTTP error
 * bodies.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.data.model.dashboard.BeneficiariesResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import retrofit2.HttpException

suspend fun BaseViewModel.handleFindExistedBeneficiaryByIban(
    showProgress: Boolean,
    viewModel: BeneficiaryViewModel,
    iban: String
) {
    try {
        if (showProgress) progressLiveData.value = true
        val response: BaseResponse<BeneficiariesResponse> =
            viewModel.beneficiaryRepository.searchBeneficiaries(iban, "ACCOUNT")
        when {
            checkForConfirmation(response) -> confirmationLiveData.value = response
            checkForApproval(response) -> approvalLiveData.value = response
            response.responseCode?.toInt() in 200..399 -> {
                // Only the first match is used. An empty list emits no event, and the caller gets
                // no explicit not-found signal.
                val searchedBeneficiary = response.response!!.beneficiaries.firstOrNull()
                searchedBeneficiary?.let {
                    viewModel.existedBeneficiaryEvent.value = it.mapToBeneficiaryItem()
                }
            }
            else -> setErrorLiveData(response)
        }
    } catch (throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                val baseResponse = throwable.toBaseResponse<BeneficiariesResponse>()
                when {
                    // If the HTTP error body cannot be parsed, the original exception is reported.
                    baseResponse == null -> handleError(throwable)
                    checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                    checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                    else -> handleError(baseResponse)
                }
            }
            else -> {
                handleError(throwable)
            }
        }
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}

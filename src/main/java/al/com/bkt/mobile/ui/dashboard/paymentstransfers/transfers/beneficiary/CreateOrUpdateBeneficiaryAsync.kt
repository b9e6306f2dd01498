/*
 * Builds a create-or-update beneficiary request from the values held in BeneficiaryViewModel,
 * sends it through that view model's repository and routes the outcome into the receiving
 * BaseViewModel's LiveData channels. Progress is raised before the call and cleared in the finally
 * block. A successful body goes to createdOrUpdatedBeneficiaryEvent, while confirmation, approval
 * and error results go to the shared confirmation, approval and error channels. HTTP failures are
 * decoded back into a BaseResponse so that they can still reach confirmation or approval.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryRequest
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryType
import al.com.bkt.mobile.data.model.dashboard.CreatedBeneficiaryResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun BaseViewModel.handleCreateOrUpdateBeneficiary(
    showProgress: Boolean,
    viewModel: BeneficiaryViewModel
) {
    try {
        if (showProgress) progressLiveData.value = true
        val newBeneficiary = viewModel.newBeneficiary.value
        val country = viewModel.selectedBeneficiaryCountry.value
        // A missing beneficiary or missing field becomes an empty string, but beneficiaryId stays
        // null. bankCountry fills both bankCountry and country, and validationCountry comes from
        // the separately selected country.
        val requestBody = CreateBeneficiaryRequest(
            beneficiaryId = newBeneficiary?.oid,
            customerNumber = newBeneficiary?.customerNumber ?: "",
            accountOrIBAN = newBeneficiary?.accountOrIban ?: "",
            nameLastName = newBeneficiary?.nameSurname ?: "",
            nickName = newBeneficiary?.nickname ?: "",
            mobileNumber = newBeneficiary?.mobileNumber ?: "",
            address = newBeneficiary?.address?.street ?: "",
            city = newBeneficiary?.address?.city ?: "",
            zipCode = newBeneficiary?.address?.zipCode ?: "",
            bankCountry = newBeneficiary?.bankCountry ?: "",
            validationCountry = country?.code ?: "",
            country = newBeneficiary?.bankCountry ?: "",
            bankName = newBeneficiary?.bankName ?: "",
            bankSWIFT_BIC = newBeneficiary?.bankSwiftCode ?: "",
            bankCode = newBeneficiary?.bankCode ?: "",
            bankAddress = newBeneficiary?.bankAddress ?: "",
            bankCity = newBeneficiary?.bankCity ?: "",
            bankZipCode = newBeneficiary?.bankZipCode ?: "",
            productTypeCode = CreateBeneficiaryType.ACCOUNT,
            bktAccountNumber = newBeneficiary?.bktAccountNumber ?: "",
            bktAccountBranch = newBeneficiary?.bktAccountBranch ?: "",
            bktAccountCurrency = newBeneficiary?.bktAccountCurrency ?: "")
        // Only UPDATE calls updateBeneficiary; ADD and any other flow value create a new
        // beneficiary.
        val response: BaseResponse<CreatedBeneficiaryResponse> =
            when (viewModel.beneficiaryFlow) {
                BeneficiaryFlow.ADD -> viewModel.beneficiaryRepository.createBeneficiary(
                    requestBody
                )
                BeneficiaryFlow.UPDATE -> viewModel.beneficiaryRepository.updateBeneficiary(
                    requestBody
                )
                else -> viewModel.beneficiaryRepository.createBeneficiary(requestBody)
            }
        when {
            // The order matters: confirmation and approval are checked before the status code, so
            // a 2xx response that needs confirmation never reaches the success branch.
            checkForConfirmation(response) -> {
                confirmationLiveData.value = response
            }
            checkForApproval(response) -> {
                approvalLiveData.value = response
            }
            // responseCode is parsed as an integer, so "201" gives 201 and succeeds. A null code
            // gives null, which is not in the range and falls to the error branch.
            response.responseCode?.toInt() in 200..399 -> {
                // If a successful response has no body, the !! throws, and the catch block routes
                // that failure to handleError.
                val createdBeneficiary = response.response!!
                viewModel.createdOrUpdatedBeneficiaryEvent.value = createdBeneficiary
            }
            else -> setErrorLiveData(response)
        }
    } catch (throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                // A null here means the error body could not be turned into a BaseResponse, so the
                // raw exception is reported instead.
                val baseResponse = throwable.toBaseResponse<CreatedBeneficiaryResponse>()
                when {
                    baseResponse == null -> handleError(throwable)
                    checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                    checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                    else -> handleError(baseResponse)
                }
            }
            else -> handleError(throwable)
        }
    } finally {
        // Runs on success and on every handled failure, so the progress indicator is always
        // cleared when it was shown.
        if (showProgress) progressLiveData.value = false
    }
}

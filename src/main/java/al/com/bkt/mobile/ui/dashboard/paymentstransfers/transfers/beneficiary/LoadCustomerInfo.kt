/*
 * Looks up a customer by number and, for a response code in 200..399, merges the returned customer
 * and bank data with any existing beneficiary into newBeneficiaryData and sets
 * foundBKTCustomerData. Other codes, parse failures and HTTP errors are sent to this model's
 * errorLiveData, the base model's errorLiveData or its confirmationLiveData.
 * loadingStateCustomerInfo is set before the request and cleared on the success, error-code,
 * parsed-error and generic-failure paths. It is not cleared on the held-session and confirmation
 * paths. Progress, when requested, is cleared in finally.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.data.model.dashboard.BeneficiaryResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country

import retrofit2.HttpException

internal suspend fun BeneficiaryViewModel.loadCustomerInfo(progress: Boolean, baseViewModel: BaseViewModel, holdSession: Boolean, customerNumber: String) {
    try {
        if (progress) baseViewModel.progressLiveData.value = true
        // This runs before the request, so the IBAN option is selected even when the lookup fails.
        onBeneficiaryTypeSelected(ibanOptionIndex)
        loadingStateCustomerInfo.set(true)
        val response = beneficiaryRepository.getBeneficiary(customerNumber)
        // A non-numeric code throws here and falls into the generic error branch; a null code
        // fails the range check and is reported as an error.
        val responseCode = response.responseCode?.toInt()
        // For example, "204" gives 204 and takes the success branch, and "404" goes to the error
        // branch.
        if (responseCode in 200..399) {
            // A null body makes !! throw, which lands in the generic branch as an empty error.
            val customerData = response.response!! as BeneficiaryResponse
            newBeneficiaryData.value =
                BeneficiaryViewModel.NewBeneficiary(
                    existingBeneficiary?.id,
                    null,
                    customerData.customerNumber,
                    customerData.nameSurname,
                    Address(
                        existingBeneficiary?.addressStreet,
                        existingBeneficiary?.addressCity,
                        Country(null, null, existingBeneficiary?.addressCountry ?: customerData.addressCountry),
                        existingBeneficiary?.addressZipCode
                    ),
                    existingBeneficiary?.phoneNumber,
                    customerData.bankCountry,
                    "",
                    customerData.bankName,
                    customerData.bankSwiftCode,
                    existingBeneficiary?.bankSwiftCode,
                    customerData.bankAddress,
                    customerData.bankCity,
                    customerData.bankZipCode,
                    null,
                    null,
                    null,
                    customerData.accounts,
                    nicknameEntered
                )
            foundBKTCustomerData.value = true
            loadingStateCustomerInfo.set(false)
        } else {
            // A missing message becomes an empty string, and the raw response code is kept.
            errorLiveData.value = BaseError(errorMessage = response.responseMessage ?: "", errorCode = response.responseCode)
            loadingStateCustomerInfo.set(false)
        }
    } catch (t: Throwable) {
        when (t) {
            is HttpException -> {
                // With holdSession, a 401 or 412 is sent to the base model with the HTTP message
                // instead of this model's errorLiveData.
                if ((t.code() == 401 || t.code() == 412) && holdSession) {
                    baseViewModel.errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code())
                } else {
                    // Otherwise the error body is parsed. When checkForConfirmation accepts it,
                    // the whole response goes to confirmationLiveData rather than being shown as
                    // an error.
                    val baseResponse = t.toBaseResponse()
                    if (baseResponse != null) {
                        if (baseViewModel.checkForConfirmation(baseResponse)) baseViewModel.confirmationLiveData.value = baseResponse
                        else {
                            errorLiveData.value = BaseError(errorMessage = baseResponse.responseMessage ?: "", errorCode = baseResponse.responseCode)
                            loadingStateCustomerInfo.set(false)
                        }
                    } else {
                        // When the body cannot be turned into a response, an empty message with no
                        // code is reported.
                        errorLiveData.value = BaseError(errorMessage = "", errorCode = null)
                        loadingStateCustomerInfo.set(false)
                    }
                }
            }
            else -> {
                errorLiveData.value = BaseError(errorMessage = "", errorCode = null)
                loadingStateCustomerInfo.set(false)
            }
        }
    } finally {
        // This runs on every exit, including a thrown exception, so the progress indicator never
        // stays on.
        if (progress) baseViewModel.progressLiveData.value = false
    }
}

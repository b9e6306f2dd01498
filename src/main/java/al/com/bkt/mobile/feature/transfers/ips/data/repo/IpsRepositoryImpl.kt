/*
 * Implements IpsRepository over IpsService. Every call except getEasyAddressList returns the
 * service's response unchanged. The list call rebuilds the BaseResponse and converts each
 * EasyAddressDto through the private toInstantPaymentAccount. That conversion picks the typed
 * registration value from the channel code. It fills missing text with empty strings and a missing
 * balance with 0.0, so the non-null fields of the UI model always hold a value.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.repo

import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.feature.transfers.ips.data.model.MailRegistrationValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.NationalIdRegistrationValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.PhoneNumberRegistrationValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.SaveAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.TransferResult
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.ips.DeleteAddressResponse
import al.com.bkt.mobile.network.model.ips.EasyAddressDto
import al.com.bkt.mobile.network.model.ips.EasyAddressListRequest
import al.com.bkt.mobile.network.model.ips.SaveAddressRequest
import al.com.bkt.mobile.network.model.ips.SearchAddressRequest
import al.com.bkt.mobile.network.model.ips.TransferRequest
import al.com.bkt.mobile.network.model.ips.UpdateAddressRequest
import al.com.bkt.mobile.network.model.ips.ValidateAddressRequest
import al.com.bkt.mobile.network.service.IpsService

/**
 * Forwards each call to IpsService; the address list is turned into InstantPaymentAccounts.
 */
class IpsRepositoryImpl(private val service: IpsService) : IpsRepository {

    override suspend fun isTermsApproved(): BaseResponse<Boolean> = service.isTermsApproved()

    override suspend fun approveTerms(): BaseResponse<Boolean> = service.approveTerms()

    /**
     * Status fields pass through unchanged. Addresses of an unknown channel type are left out.
     */
    override suspend fun getEasyAddressList(request: EasyAddressListRequest): BaseResponse<List<InstantPaymentAccount>> {
        // An exception thrown by the service propagates to the caller; only a returned body is
        // rebuilt.
        val response = service.getEasyAddressList(request)
        // A null payload stays null and is not turned into an empty list.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.mapNotNull { it.toInstantPaymentAccount() }
        )
    }

    override suspend fun saveAddress(request: SaveAddressRequest): BaseResponse<SaveAddressResult> =
        service.saveAddress(request)

    override suspend fun updateAddress(refCode: String, request: UpdateAddressRequest): BaseResponse<SaveAddressResult> =
        service.updateAddress(refCode, request)

    override suspend fun deleteAddress(refCode: String): BaseResponse<DeleteAddressResponse> = service.deleteAddress(refCode)

    override suspend fun resendOtp(refCode: String): BaseResponse<SaveAddressResult> = service.resendOtp(refCode)

    override suspend fun verifyAddress(refCode: String, otpRefCode: String, request: ValidateAddressRequest): BaseResponse<Boolean> =
        service.verifyAddress(refCode, otpRefCode, request)

    override suspend fun searchAddress(request: SearchAddressRequest): BaseResponse<EasyAddressResult> =
        service.searchAddress(request)

    override suspend fun makeTransfer(request: TransferRequest): BaseResponse<TransferResult> = service.makeTransfer(request)

    private fun EasyAddressDto.toInstantPaymentAccount(): InstantPaymentAccount? {
        // A null channelType, or a code matching no entry, returns null, and mapNotNull then drops
        // the row. Example: "EMAIL" gives MAIL.
        val type = InstantPaymentAccountType.getTypeFromCode(channelType) ?: return null
        // The when covers all three types with no else, so a new enum entry needs a branch here to
        // compile.
        val value = when (type) {
            // A missing prefix or number becomes an empty string, so a PHONE address without
            // phoneNumber still maps.
            InstantPaymentAccountType.PHONE ->
                PhoneNumberRegistrationValue(phoneNumber?.countryPrefix.orEmpty(), phoneNumber?.number.orEmpty())
            InstantPaymentAccountType.SSN -> NationalIdRegistrationValue(nationalId.orEmpty())
            InstantPaymentAccountType.MAIL -> MailRegistrationValue(emailAddress.orEmpty())
        }
        // registrationValue repeats the typed value's text. A null accountAvailableBalance becomes
        // 0.0, while iban, refCode and the image URL stay nullable.
        return InstantPaymentAccount(
            easyAddressRefCode = refCode,
            accountType = type,
            registrationValueType = value,
            registrationValue = value.value,
            iban = bankAccountIban,
            linkedAccountDescription = accountDescription.orEmpty(),
            linkedAccountAvailableBalance = accountAvailableBalance ?: 0.0,
            linkedAccountCurrency = accountCurrency.orEmpty(),
            linkedAccountImage = accountImageUrl
        )
    }
}

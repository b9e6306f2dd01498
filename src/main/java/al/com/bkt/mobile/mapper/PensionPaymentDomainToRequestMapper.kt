/*
 * Builds a create-pension request from the payment domain object, the pension offer and customer
 * details, and an email read from the JWT body. Customer fields default to empty strings when the
 * customer information or a single field is missing. The amount defaults to zero when absent. The
 * mapper keeps no state of its own beyond the injected JWT helper.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionRequest
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper

/**
 * The JWT helper is read on every `map` call, so the email reflects the token held at that moment.
 */
class PensionPaymentDomainToRequestMapper(
    private val jwtUtil: JWTUtil
) : Mapper<PensionPaymentDomain, CreatePensionRequest> {
    /**
     * Yields an empty list for any input; only `map` produces requests.
     */
    override fun listMap(unmappedList: List<PensionPaymentDomain>): List<CreatePensionRequest> =
        emptyList()

    /**
     * `pensionOffer` is read without a safe call, so it must be present. The email is empty when
     * the token body is null. The occupation code comes from the customer's `description` and may
     * be null. Unlike the modify request, the auto-deposit mode and period codes are not defaulted
     * and stay null when absent, and no auto-deposit date is sent.
     */
    override fun map(unmappedObject: PensionPaymentDomain): CreatePensionRequest = CreatePensionRequest(
            paymentTypeCode = unmappedObject.paymentType?.code.orEmpty(),
            ownerTypeCode = unmappedObject.customerInformation?.ownerType?.code.orEmpty(),
            companyId = unmappedObject.pensionOffer.companyId,
            companyName = unmappedObject.pensionOffer.companyName,
            offerId = unmappedObject.pensionOffer.offerId,
            offerName = unmappedObject.pensionOffer.offerName,
            name = unmappedObject.customerInformation?.name.orEmpty(),
            lastName = unmappedObject.customerInformation?.lastName.orEmpty(),
            ssn = unmappedObject.customerInformation?.ssn.orEmpty(),
            birthDay = unmappedObject.customerInformation?.birthDay.orEmpty(),
            phoneNumber = unmappedObject.customerInformation?.phoneNumber.orEmpty(),
            address = unmappedObject.customerInformation?.address.orEmpty(),
            city = unmappedObject.customerInformation?.city.orEmpty(),
            country = unmappedObject.customerInformation?.country.orEmpty(),
            nationality = unmappedObject.customerInformation?.nationality.orEmpty(),
            email = jwtUtil.getTokenBody()?.email.orEmpty(),
            fatherName = unmappedObject.customerInformation?.fatherName.orEmpty(),
            amount = unmappedObject.amount?.value.orZero(),
            accountId = unmappedObject.selectedAccount?.number.orEmpty(),
            branchId=unmappedObject.selectedAccount?.branch.orEmpty(),
            customerOccupationTypeCode = unmappedObject.customerInformation?.description,
            debitAmountCurrencyCode = unmappedObject.amount?.currency.orEmpty(),
            autoDepositPeriodModeCode = unmappedObject.autoDepositInformation?.autoDepositPaymentModeCode,
            autoDepositFrequencyPeriodCode = unmappedObject.autoDepositInformation?.autoDepositPaymentPeriodCode,
            autoDepositDay = unmappedObject.autoDepositInformation?.autoDepositPaymentDay,
            autoDepositFrequency = unmappedObject.autoDepositInformation?.autoDepositPaymentFrequency,
            autoDepositEndDate = unmappedObject.autoDepositInformation?.autoDepositEndDate,
            isMobile = true,
            birthPlaceCode = unmappedObject.customerInformation?.birthPlace.orEmpty()
        )

}

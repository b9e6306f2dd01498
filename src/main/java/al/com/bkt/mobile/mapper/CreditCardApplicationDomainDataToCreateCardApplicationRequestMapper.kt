/*
 * Builds the create-card-application request from the credit card application form data. The
 * generic map and listMap cast each element to CreditCardApplicationDomainData and hand it to the
 * typed map, so an element of another type fails at the cast.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.card.credit.application.CreateCardApplicationRequest
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData

class CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper : Mapper<Any?, Any?> {

    override fun listMap(unmappedList: List<*>) = unmappedList.map { map(it as CreditCardApplicationDomainData) }

    override fun map(unmappedObject: Any?) = map(unmappedObject as CreditCardApplicationDomainData)

    /**
     * Both acceptance flags are always sent as true, whatever the input holds. Each "credited via"
     * flag is true only when viaBankCode equals "Y", so null or any other code gives false.
     * Missing codes and texts become "". Missing card limit and salary amount become 0.0, and the
     * family member count goes through orZero. The rent and business income amounts and
     * currencies, iban, job duration, online limit percentage and total work time are passed on as
     * they stand. iban is read from account.branch.
     */
    fun map(unmappedObject: CreditCardApplicationDomainData) = CreateCardApplicationRequest(
        isPrivacyPolicyAccepted = true,
        termsAndConditionsAccepted = true,

        approvedCreditLimit = unmappedObject.paymentLimit?.code.orEmpty(),
        totalBusinessIncome = unmappedObject.businessIncome?.amount,
        businessIncomeCurrency = unmappedObject.businessIncome?.currency,
        businessIncomeCreditedViaBkt = unmappedObject.businessIncome?.viaBankCode == "Y",
        iban = unmappedObject.account?.branch,
        accountNumber = unmappedObject.account?.number ?: "",
        branchId = unmappedObject.selectedBranch?.code ?: "",
        isOptedForCardOnline = unmappedObject.onlineLimitPercentage,
        periodOfEmploymentInYears = unmappedObject.currentJobDuration,
        sectorUnemployed = unmappedObject.jobSector?.code ?: "",
        employmentPositionUnemployed = unmappedObject.jobPosition?.code ?: "",
        employerProfession = unmappedObject.jobProfession?.code ?: "",
        totalMonthlyRentIncome = unmappedObject.rentIncome?.amount,
        rentIncomeCurrency = unmappedObject.rentIncome?.currency,
        rentIncomeCreditedViaBkt = unmappedObject.rentIncome?.viaBankCode == "Y",
        cardType = unmappedObject.selectedCardType.type,
        cardLimit = unmappedObject.cardLimit?.amount ?: 0.0,
        monthlySalaryIncome = unmappedObject.salaryIncome?.amount ?: 0.0,
        monthlySalaryIncomeCurrency = unmappedObject.salaryIncome?.currency ?: "",
        salaryIncomeCreditedToAccount = unmappedObject.salaryIncome?.viaBankCode == "Y",
        statementDelivery = unmappedObject.statement?.code ?: "",
        workAddress = unmappedObject.workAddress ?: "",
        workCity = unmappedObject.workCity ?: "",
        workCountry = unmappedObject.workCountry?.countryCode ?: "",
        emailAddress = unmappedObject.email ?: "",
        levelOfEducation = unmappedObject.educationLevel?.code ?: "",
        socialStatus = unmappedObject.civilStatus?.code ?: "",
        residentTypeCode = unmappedObject.residentType?.code ?: "",
        familyMembersNumber = unmappedObject.numberOfFamilyMember.orZero(),
        totalSalariedOrSelfEmployedPeriodInYears = unmappedObject.totalWorkTimeCreditCard
    )
}

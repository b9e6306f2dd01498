package al.com.bkt.mobile.data.model.card.credit.application

/**
 * Body of a credit card application. Income amounts and currencies stay null for an income the
 * customer does not have.
 */
data class CreateCardApplicationRequest(
    val isPrivacyPolicyAccepted: Boolean,
    val termsAndConditionsAccepted: Boolean,
    val approvedCreditLimit: String,
    val totalBusinessIncome: Double?,
    val businessIncomeCurrency: String?,
    val businessIncomeCreditedViaBkt: Boolean,
    val iban: String?,
    val accountNumber: String,
    val branchId: String,
    val isOptedForCardOnline: Int?,
    val periodOfEmploymentInYears: Int?,
    val sectorUnemployed: String,
    val employmentPositionUnemployed: String,
    val employerProfession: String,
    val totalMonthlyRentIncome: Double?,
    val rentIncomeCurrency: String?,
    val rentIncomeCreditedViaBkt: Boolean,
    val cardType: String,
    val cardLimit: Double,
    val monthlySalaryIncome: Double,
    val monthlySalaryIncomeCurrency: String,
    val salaryIncomeCreditedToAccount: Boolean,
    val statementDelivery: String,
    val workAddress: String,
    val workCity: String,
    val workCountry: String,
    val emailAddress: String,
    val levelOfEducation: String,
    val socialStatus: String,
    val residentTypeCode: String,
    val familyMembersNumber: Int,
    val totalSalariedOrSelfEmployedPeriodInYears: Int?
)

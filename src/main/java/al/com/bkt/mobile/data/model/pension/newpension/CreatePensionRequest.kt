package al.com.bkt.mobile.data.model.pension.newpension

/**
 * Body of a new pension contract. The auto-deposit fields stay null when no automatic deposit is
 * set up.
 */
data class CreatePensionRequest(
    val paymentTypeCode: String,
    val ownerTypeCode: String,
    val companyId: String,
    val companyName: String,
    val offerId: String,
    val offerName: String,
    val name: String,
    val lastName: String,
    val ssn: String,
    val birthDay: String,
    val phoneNumber: String,
    val address: String,
    val city: String,
    val country: String,
    val nationality: String,
    val email: String,
    val fatherName: String,
    val amount: Double,
    val accountId: String,
    val branchId: String,
    val customerOccupationTypeCode: String?,
    val debitAmountCurrencyCode: String,
    val autoDepositPeriodModeCode: String?,
    val autoDepositFrequencyPeriodCode: String?,
    val autoDepositDay: Int?,
    val autoDepositFrequency: Int?,
    val autoDepositEndDate: String?,
    val isMobile: Boolean,
    val birthPlaceCode: String
)

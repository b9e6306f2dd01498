package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * An unpaid fine found by plate and chassis number.
 */
data class UnpaidTrafficFine(
    val carPlate: String?,
    val carOwner: String?,
    val carType: String?,
    val fineNumber: String?,
    val fineDate: String?,
    val place: String?,
    val amount: Double?,
    val currency: String?,
    val penaltyAmount: Double?,
    val totalAmount: Double?,
    val treasuryCode: String?,
    val structureCode: String?,
    val structureName: String?,
    val interestAccount: String?,
    val fineAccount: String?,
    val savedAmountCalculated: Double?,
    val status: String?,
    val statusDescription: String?,
    val law: String?
)

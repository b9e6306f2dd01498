package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * A fine found by its number.
 */
data class TrafficFineDetails(
    val carPlate: String?,
    val carOwner: String?,
    val carType: String?,
    val number: String?,
    val date: String?,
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
    val statusDescription: String?
)

package al.com.bkt.mobile.data.model.dashboard

/**
 * Payment of an Albanian traffic fine; the account fields describe the paying account and
 * discountAmount the reduced amount due.
 */
data class FinePaymentRequest(
    val carPlate: String?,
    val carOwner: String?,
    val carType: String?,
    val place: String?,
    val fineNumber: String?,
    val fineDate: String?,
    val amount: Double?,
    val totalAmount: Double?,
    val penaltyAmount: Double?,
    val currency: String?,
    val treasuryCode: String?,
    val structureCode: String?,
    val structureName: String?,
    val interestAccount: String?,
    val fineAccount: String?,
    val accountDescription: String?,
    val accountAvailableBalance: Double,
    val accountNumber: String,
    val accountCurrency: String,
    val accountBranch: String,
    val discountAmount: Double?,
    val details: String
)

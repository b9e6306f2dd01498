package al.com.bkt.mobile.data.model.fiscalization

/**
 * The seller account the payment goes to, the date it will be made, and the amounts paid and
 * debited as text with the rate between them.
 */
data class ValidateAdditionalDataResponse(
    val sellerIban: String?,
    val transferDate: String?,
    val creditAmountText: String?,
    val debitAmountText: String?,
    val exchangeRate: Double?
)

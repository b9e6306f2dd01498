package al.com.bkt.mobile.data.model.card

/**
 * A debit card payment not yet posted: billingAmount is in the card's billing currency,
 * issuerLocalAmount the same payment in the local currency.
 */
data class PendingTransaction(
    val transactionSource: String,
    val transactionDescription: String?,
    val transactionLocalDate: String?,
    val billingAmount: Double?,
    val billingCurrencyCode: String?,
    val issuerLocalAmount: Double?,
    val issuerLocalCurrencyCode: String?
)

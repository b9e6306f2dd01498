package al.com.bkt.mobile.data.model.exchange

/**
 * hasAmountLimit tells whether message (the limit notice) is shown.
 */
data class ExchangeLimitResponse(
    val hasAmountLimit: Boolean,
    val message: String
)

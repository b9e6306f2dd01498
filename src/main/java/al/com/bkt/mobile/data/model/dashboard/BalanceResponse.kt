package al.com.bkt.mobile.data.model.dashboard

/**
 * The customer's total available balance in one currency.
 */
data class BalanceResponse(
    val totalAvailableBalance: Double? = null,
    val currency: String? = null
)

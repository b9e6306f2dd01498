package al.com.bkt.mobile.data.model.account

/**
 * Incoming and outgoing totals of an account in one month.
 */
data class TopIncome(
    val month: String? = null,
    val incomesTotalAmount: Double? = null,
    val outgoingsTotalAmount: Double? = null
)

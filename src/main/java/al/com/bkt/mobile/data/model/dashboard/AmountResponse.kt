package al.com.bkt.mobile.data.model.dashboard

/**
 * A digital-loan amount bound (minimum or maximum).
 */
data class AmountResponse(
    val amount: Double? = null
)

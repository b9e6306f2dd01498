package al.com.bkt.mobile.data.model.pension

/**
 * The smallest amount a pension payment may have.
 */
data class PensionMinimumAmountResponse(
    val amount: Double,
    val currency: String
)

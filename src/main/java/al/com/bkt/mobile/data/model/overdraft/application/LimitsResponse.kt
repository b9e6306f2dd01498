package al.com.bkt.mobile.data.model.overdraft.application

/**
 * Overdraft limits the customer may pick, in ascending order.
 */
data class LimitsResponse(
    val overdraftLimits: List<Double> = listOf()
)

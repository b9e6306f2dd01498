package al.com.bkt.mobile.data.model.overdraft.application

/**
 * Overdraft limits the customer may pick, in ascending order; overdraftMaturity is the overdraft's
 * term in months, when the gateway sends it.
 */
data class LimitsResponse(
    val overdraftLimits: List<Double> = listOf(),
    val overdraftMaturity: Int? = null
)

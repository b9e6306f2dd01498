package al.com.bkt.mobile.data.model.account

/**
 * Income and spending of an account over the last period months. The indexes are the change in
 * percent against the period before.
 */
data class PeriodStatistic(
    val period: Int = 0,
    val totalIncomeAmount: Double? = null,
    val totalOutgoingAmount: Double? = null,
    val incomeIndex: Double? = null,
    val outgoingIndex: Double? = null
)

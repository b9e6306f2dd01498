/*
 * Statistics per period; the list itself may be null.
 */
package al.com.bkt.mobile.data.model.account

data class AccountStatisticsResponse(
    val periodStatistics: List<PeriodStatistic>? = null
)

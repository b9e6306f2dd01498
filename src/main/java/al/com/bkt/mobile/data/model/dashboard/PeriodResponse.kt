package al.com.bkt.mobile.data.model.dashboard

/**
 * Digital-loan periods in months.
 */
data class PeriodResponse(
    val periods: List<Int> = listOf()
)

package al.com.bkt.mobile.data.model.dashboard

/**
 * Days of the month a first digital-loan installment may fall on.
 */
data class LoanDaysResponse(
    val days: List<Int> = listOf()
)

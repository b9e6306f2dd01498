package al.com.bkt.mobile.data.model.budget

/**
 * Months with budget data, the current month first.
 */
data class BudgetMonthsResponse(
    val months: List<BudgetMonth> = listOf()
)

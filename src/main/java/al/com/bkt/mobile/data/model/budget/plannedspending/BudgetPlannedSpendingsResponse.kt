/*
 * Wraps planned spendings of a budget month, empty by default.
 */
package al.com.bkt.mobile.data.model.budget.plannedspending

data class BudgetPlannedSpendingsResponse(
    val plannedSpendings: List<BudgetPlannedSpending> = listOf()
)

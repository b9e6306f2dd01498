/*
 * Wraps uncategorized spending grouped by category, empty by default.
 */
package al.com.bkt.mobile.data.model.budget

data class BudgetUncategorizedSpendingResponse(
    val categories: List<BudgetCategoryTransaction> = listOf()
)

/*
 * Wraps the budget spending categories, empty by default.
 */
package al.com.bkt.mobile.data.model.budget.category

data class BudgetCategoriesResponse(
    val categories: List<BudgetCategory> = listOf()
)

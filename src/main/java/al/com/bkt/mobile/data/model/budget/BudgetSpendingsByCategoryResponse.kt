package al.com.bkt.mobile.data.model.budget

/**
 * Spending of one month by category.
 */
data class BudgetSpendingsByCategoryResponse(
    val totalSpentAmount: Double = 0.0,
    val currency: String = "",
    val spentCategories: List<BudgetSpendingsCategory> = listOf()
)

package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

/**
 * A category's share of the month's spending as its row shows it: percentage drives the bar,
 * displayPercentage is the text beside it, amount is formatted with its currency.
 */
data class BudgetSpendingsByCategoryModel(
    val imagePath: String?,
    val name: String,
    val id: String,
    val percentage: Int,
    val displayPercentage: String?,
    val amount: String
)

package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

/**
 * A category row of the budget overview's uncategorized transactions: amount is formatted text.
 */
data class BudgetTransactionOverviewListingModel(
    val code: String,
    val name: String?,
    val amount: String,
    val imagePath: String?
)

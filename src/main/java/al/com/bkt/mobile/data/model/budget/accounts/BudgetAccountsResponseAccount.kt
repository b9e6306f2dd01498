package al.com.bkt.mobile.data.model.budget.accounts

/**
 * An account the customer may let the budget follow.
 */
data class BudgetAccountsResponseAccount(
    val customerNumber: String? = null,
    val accountNumber: String? = null,
    val description: String? = null,
    val branchCode: String? = null,
    val currency: String? = null,
    val type: String? = null,
    val balance: Double? = null,
    val smallIconUrl: String? = null,
    val mediumIconUrl: String? = null,
    val bigIconUrl: String? = null
)

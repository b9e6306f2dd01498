/*
 * Wraps the accounts a budget may follow; the list may be null.
 */
package al.com.bkt.mobile.data.model.budget.accounts

data class GetBudgetAccountsResponse(
    val accounts: List<BudgetAccountsResponseAccount>? = null
)

/*
 * Reply to a split, giving the source transaction number or null.
 */
package al.com.bkt.mobile.data.model.budget.splittransaction

data class BudgetSplitTransactionResponse(
    val sourceTransactionNumber: String? = null
)

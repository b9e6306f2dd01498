/*
 * Wraps unstated transactions; the list defaults to empty, never null.
 */
package al.com.bkt.mobile.data.model.card

data class UnstatedTransactionsResponse(
    val unstatedTransactions: List<UnstatedTransaction> = listOf()
)

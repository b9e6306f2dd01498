/*
 * A titled group of the pending transactions inside PendingTransactions.
 */
package al.com.bkt.mobile.data.model.dashboard

data class PendingTransactionGroup(
    val title: String,
    val transactions: List<PendingTransaction>
)

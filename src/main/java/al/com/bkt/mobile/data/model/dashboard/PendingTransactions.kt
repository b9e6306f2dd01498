/*
 * Pending transactions sorted into titled groups, with their total given as one Amount.
 */
package al.com.bkt.mobile.data.model.dashboard

import al.com.bkt.mobile.data.model.base.Amount

data class PendingTransactions(
    val total: Amount,
    val groups: List<PendingTransactionGroup>
)

/*
 * Converts one transaction response into its display item through the shared extension mapper.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToTransactionItem

internal object MapToTransactionItem {
    suspend operator fun invoke(item: TransactionResponseItem) = item.mapToTransactionItem()
}

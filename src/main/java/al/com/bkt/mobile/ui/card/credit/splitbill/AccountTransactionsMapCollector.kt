/*
 * Wraps a downstream collector so that each emitted page of transaction responses reaches it as a
 * page of display items, converted item by item through MapToTransactionItem.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import androidx.paging.PagingData
import androidx.paging.map
import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import kotlinx.coroutines.flow.FlowCollector

internal class AccountTransactionsMapCollector<T>(
    private val collector: FlowCollector<PagingData<TransactionItem>>
) : FlowCollector<PagingData<TransactionResponseItem>> {
    override suspend fun emit(value: PagingData<TransactionResponseItem>) {
        collector.emit(value.map {
            MapToTransactionItem(it)
        })
    }
}

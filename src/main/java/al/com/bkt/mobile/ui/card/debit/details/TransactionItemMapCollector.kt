/*
 * Converts each incoming page of MyFinanceTransaction into a page of TransactionItem using a
 * MapToTransactionItem transform, then emits the mapped page to the downstream collector. It keeps
 * no state between pages apart from the downstream reference.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

internal class TransactionItemMapCollector(
    private val downstream: FlowCollector<PagingData<TransactionItem>>
) : FlowCollector<PagingData<MyFinanceTransaction>> {
  public override suspend fun emit(`value`: PagingData<MyFinanceTransaction>) {
    val mapped: PagingData<TransactionItem> =
        value.map<MyFinanceTransaction, TransactionItem>(transform = MapToTransactionItem())
    downstream.emit(mapped)
  }
}

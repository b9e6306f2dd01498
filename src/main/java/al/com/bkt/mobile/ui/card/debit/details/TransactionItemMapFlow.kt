/*
 * On each collect, this flow collects the upstream page flow through a
 * TransactionItemMapCollector, so the caller receives TransactionItem pages. It holds no state
 * besides the upstream flow, and every collect starts a new upstream collection.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each page of MyFinanceTransaction to TransactionItem
 */
internal class TransactionItemMapFlow(
    private val upstream: Flow<PagingData<MyFinanceTransaction>>
) : Flow<PagingData<TransactionItem>> {
  public override suspend fun collect(collector: FlowCollector<PagingData<TransactionItem>>) {
    upstream.collect(TransactionItemMapCollector(collector))
  }
}

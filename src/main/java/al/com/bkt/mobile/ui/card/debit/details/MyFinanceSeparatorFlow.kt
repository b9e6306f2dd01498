/*
 * Adds date headers to each upstream PagingData page. Collecting this flow collects the upstream
 * through a MyFinanceSeparatorCollector, which forwards every page with separators inserted to the
 * caller's collector. Nothing runs until collect is called.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import androidx.paging.PagingData
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MyFinanceSeparatorFlow(
    private val upstream: Flow<PagingData<MyFinanceTransaction>>,
    private val viewModel: DebitCardDetailsViewModel,
    private val dateFormat: SimpleDateFormat
) : Flow<PagingData<MyFinanceTransaction>> {
  public override suspend fun collect(collector: FlowCollector<PagingData<MyFinanceTransaction>>) {
    upstream.collect(collector =
        MyFinanceSeparatorCollector(collector, viewModel, dateFormat))
  }
}

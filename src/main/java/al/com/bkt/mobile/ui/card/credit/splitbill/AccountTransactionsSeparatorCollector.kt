/*
 * Forwards each page of display items to the wrapped collector, with a header inserted in each gap
 * where HeaderSeparator returns one.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.FlowCollector

internal class AccountTransactionsSeparatorCollector<T>(
    private val collector: FlowCollector<PagingData<Any>>,
    private val model: SplitBillViewModel,
    private val format: SimpleDateFormat
) : FlowCollector<PagingData<TransactionItem>> {
    override suspend fun emit(value: PagingData<TransactionItem>) {
        // Paging passes the item above each gap first (null at list start) and the item below
        // second (null at list end); a null result inserts nothing.
        collector.emit(value.insertSeparators { after: TransactionItem?, before: TransactionItem? ->
            HeaderSeparator(model, format)(after, before)
        })
    }
}

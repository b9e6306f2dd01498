package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem

/** Gives a transaction row of a page as the TransactionItem it is. */
internal class MapToTransactionItem : suspend (MyFinanceTransaction) -> TransactionItem {
    override suspend fun invoke(item: MyFinanceTransaction) = item as TransactionItem
}

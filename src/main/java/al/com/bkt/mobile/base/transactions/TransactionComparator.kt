package al.com.bkt.mobile.base.transactions

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import androidx.recyclerview.widget.DiffUtil

/**
 * Paged transactions are the same row when their ids are (headers when their dates are); their contents are the
 * same when every field is.
 */
class TransactionComparator : DiffUtil.ItemCallback<MyFinanceTransaction>() {
    override fun areItemsTheSame(oldItem: MyFinanceTransaction, newItem: MyFinanceTransaction): Boolean =
        when {
            oldItem is TransactionItem && newItem is TransactionItem -> oldItem.id == newItem.id
            oldItem is TransactionHeader && newItem is TransactionHeader -> oldItem.rawDate == newItem.rawDate
            else -> false
        }

    override fun areContentsTheSame(oldItem: MyFinanceTransaction, newItem: MyFinanceTransaction): Boolean =
        oldItem == newItem
}

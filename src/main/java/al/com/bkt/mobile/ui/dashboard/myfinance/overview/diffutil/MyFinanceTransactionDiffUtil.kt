package al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import androidx.recyclerview.widget.DiffUtil

/**
 * The pending requests and invitations: a row is the same when it is of the same kind, and unchanged when equal.
 */
class MyFinanceTransactionDiffUtil(
    private val oldList: List<MyFinanceTransaction>,
    private val newList: List<MyFinanceTransaction>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem::class == newItem::class
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}

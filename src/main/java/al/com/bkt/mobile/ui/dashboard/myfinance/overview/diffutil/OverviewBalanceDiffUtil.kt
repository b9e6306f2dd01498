package al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewBalance
import androidx.recyclerview.widget.DiffUtil

/**
 * The balance rows: a row is the same when it is of the same kind, and unchanged when equal.
 */
class OverviewBalanceDiffUtil(
    private val oldList: List<OverviewBalance>,
    private val newList: List<OverviewBalance>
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

package al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderView
import androidx.recyclerview.widget.DiffUtil

/**
 * The greetings and festivity cards: a card is the same when it has the same id, and unchanged when equal.
 */
class PlaceHolderDiffUtil(
    private val oldList: List<PlaceHolderView>,
    private val newList: List<PlaceHolderView>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}

package al.com.bkt.mobile.ui.applications

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of the same kind are the same item; application cards are matched by their id.
 */
class MyApplicationComparator : DiffUtil.ItemCallback<MyApplicationItem>() {

    override fun areItemsTheSame(oldItem: MyApplicationItem, newItem: MyApplicationItem): Boolean =
        if (oldItem is MyApplicationCardItem && newItem is MyApplicationCardItem) {
            oldItem.id == newItem.id
        } else {
            oldItem.viewType == newItem.viewType
        }

    override fun areContentsTheSame(oldItem: MyApplicationItem, newItem: MyApplicationItem): Boolean =
        oldItem == newItem
}

package al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs a section of the overview; the empty cell that may end the section counts as one more
 * row after the items.
 */
class OverViewAdapterDiffUtil<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
    private val oldHasExtraEmptyItem: Boolean,
    private val newHasExtraEmptyItem: Boolean
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size + if (oldHasExtraEmptyItem) 1 else 0

    override fun getNewListSize() = newList.size + if (newHasExtraEmptyItem) 1 else 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)
        // Two empty cells are the same row.
        if (oldItem == null || newItem == null) return oldItem == null && newItem == null
        return oldItem::class == newItem::class
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList.getOrNull(oldItemPosition) == newList.getOrNull(newItemPosition)
}

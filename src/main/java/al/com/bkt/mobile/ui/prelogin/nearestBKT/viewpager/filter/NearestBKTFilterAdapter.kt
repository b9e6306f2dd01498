/*
 * Shows the location types as a list where tapping a row makes it the only selected type. Each row
 * binds its item to the layout and mirrors isSelected on its background view. A click handler, set
 * up once per holder, changes isSelected on the shown items and asks for the changed rows to be
 * bound again. The selection therefore lives in the list the adapter holds.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter

import al.com.bkt.mobile.databinding.ItemNearestBktFilterTypeBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class NearestBKTFilterAdapter : ListAdapter<TypeItem, NearestBKTFilterAdapter.NearestFilterTypeViewHolder>(FilterItemCallBack()) {

    override fun onBindViewHolder(holder: NearestFilterTypeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class NearestFilterTypeViewHolder(val binding: ItemNearestBktFilterTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TypeItem) {
            binding.item = item
            binding.viewBg.isSelected = item.isSelected
        }

        init {
            // Single selection: deselect the previously selected type before selecting this one
            binding.root.click {
                val transactionFilterType = getItem(absoluteAdapterPosition)
                // Tapping the row that is already selected deselects it and then selects it again,
                // so it stays selected and both notifications go to the same row.
                currentList.find { it.isSelected }?.let {
                    it.isSelected = false
                    notifyItemChanged(currentList.indexOf(it))
                }
                // Items are changed in place rather than through submitList, so the list the
                // dialog reads on apply already carries the new selection.
                transactionFilterType.isSelected = true
                notifyItemChanged(absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NearestFilterTypeViewHolder {
        val binding = ItemNearestBktFilterTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NearestFilterTypeViewHolder(binding)
    }
}

/**
 * Type rows are matched by label; contents compare the whole item, selection included.
 */
private class FilterItemCallBack : DiffUtil.ItemCallback<TypeItem>() {
    override fun areItemsTheSame(oldItem: TypeItem, newItem: TypeItem): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: TypeItem, newItem: TypeItem): Boolean =
        oldItem == newItem
}

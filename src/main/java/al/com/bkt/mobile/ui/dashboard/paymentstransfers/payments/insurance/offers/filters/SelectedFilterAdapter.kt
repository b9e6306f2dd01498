/*
 * Shows the given CompanyFilterItems as chips, diffed by _id. A tap on a chip's remove icon only
 * reports the item and the adapter changes nothing itself, so the chip disappears only when a new
 * list without it is submitted.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import al.com.bkt.mobile.databinding.ItemSelectedFilterBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The chips of the companies an offers list is filtered by; removing one goes to removeListener.
 */
class SelectedFilterAdapter :
    ListAdapter<CompanyFilterItem, SelectedFilterAdapter.SelectedFilterViewHolder>(SelectedFilterComparator()) {

    /**
     * Null means remove taps are ignored.
     */
    var removeListener: ((CompanyFilterItem) -> Unit)? = null

    inner class SelectedFilterViewHolder(private val binding: ItemSelectedFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivRemoveFilter.click {
                // Read at tap time, since a recycled holder's position changes; NO_POSITION during
                // a pending layout is skipped rather than passed to getItem.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) removeListener?.invoke(getItem(position))
            }
        }

        fun bind(item: CompanyFilterItem) {
            binding.item = item
        }
    }

    class SelectedFilterComparator : DiffUtil.ItemCallback<CompanyFilterItem>() {
        /**
         * Identity is the _id and contents use equals, so an item with the same _id but a changed
         * field has its chip rebound.
         */
        override fun areItemsTheSame(oldItem: CompanyFilterItem, newItem: CompanyFilterItem): Boolean =
            oldItem._id == newItem._id

        override fun areContentsTheSame(oldItem: CompanyFilterItem, newItem: CompanyFilterItem): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFilterViewHolder =
        SelectedFilterViewHolder(ItemSelectedFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SelectedFilterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

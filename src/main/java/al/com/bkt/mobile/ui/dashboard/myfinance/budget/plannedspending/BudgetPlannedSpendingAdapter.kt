/*
 * Shows planned-spending entries in a RecyclerView and passes row taps, with the tapped item and
 * its position, to one optional listener. Each row is filled through data binding, and its image
 * is loaded from the entry's image path with the account drawable also passed in. setData replaces
 * the whole list and redraws every row, so positions given to the listener always match the
 * current list.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ItemBudgetPlannedSpendingBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class BudgetPlannedSpendingAdapter : RecyclerView.Adapter<BudgetPlannedSpendingAdapter.ViewHolder>() {
    /**
     * setData copies the caller's entries into this list, so later changes to the caller's list do
     * not reach the rows.
     */
    private val items = mutableListOf<PlannedSpendingModel>()
    private var listener: ((PlannedSpendingModel, index: Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    fun setData(list: List<PlannedSpendingModel>) {
        items.clear()
        items.addAll(list)
        // A full redraw is used instead of per-item change events, so every bound position is
        // refreshed after each reload.
        notifyDataSetChanged()
    }

    fun setListener(listener: ((PlannedSpendingModel, index: Int) -> Unit)?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBudgetPlannedSpendingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(val binding: ItemBudgetPlannedSpendingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlannedSpendingModel, index: Int) {
            binding.model = item
            binding.bciSpending.setImageUrl(
                item.imagePath,
                ContextCompat.getDrawable(binding.bciSpending.context, R.drawable.ic_account)
            )
            // The handler is set again on every bind and captures that bind's item and index.
            // Recycled rows therefore never report an entry they showed earlier.
            binding.root.click {
                listener?.invoke(item, index)
            }
        }
    }
}

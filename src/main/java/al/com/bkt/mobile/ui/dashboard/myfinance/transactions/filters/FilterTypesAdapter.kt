/*
 * Shows a list of TypeItem rows and handles taps on them as a selection. setItems fills the shared
 * items list, each holder binds one item, and a tap flips isSelected flags inside that same list,
 * redraws the changed rows and hands the listener the items that are now selected.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.mobile.databinding.ItemTransactionFilterTypeBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FilterTypesAdapter : RecyclerView.Adapter<FilterTypesAdapter.FilterTypeViewHolder>() {

    val items: ArrayList<TypeItem> = ArrayList()
    /**
     * Called after every tap with a list built by filtering items on isSelected.
     */
    var onItemSelectedListener: (List<TypeItem>) -> Unit = {}

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<TypeItem>) {
        // Contents are copied into the existing list instead of replacing it, so holders reading
        // items by position see the new data.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterTypeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTypeViewHolder {
        return FilterTypeViewHolder(
            ItemTransactionFilterTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class FilterTypeViewHolder(val binding: ItemTransactionFilterTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Single selection: unselect the previous item, select the clicked one
            binding.root.setOnClickListener {
                // absoluteAdapterPosition is NO_POSITION (-1) while a holder is being removed or
                // laid out, so getOrNull drops such taps instead of throwing.
                val item = items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener
                // If the tapped item was already selected, it is cleared here and set again below,
                // so the tap still redraws it and reports it.
                items.firstOrNull { it.isSelected }?.let {
                    it.isSelected = false
                    notifyItemChanged(items.indexOf(it))
                }
                item.isSelected = true
                notifyItemChanged(absoluteAdapterPosition)
                onItemSelectedListener(items.filter { it.isSelected })
            }
        }

        fun bind(item: TypeItem) {
            binding.item = item
            // Set on every bind because recycled holders would otherwise keep the previous row's
            // selected look.
            binding.viewBg.isSelected = item.isSelected
        }
    }
}

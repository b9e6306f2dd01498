/*
 * Holds the filter's status list and toggles a status's selection on tap. The toggle flips each
 * StatusItem's flag in place, on the same objects setItems received. The choices are read back
 * through items, or through the caller's own objects.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.mobile.databinding.ItemTransactionFilterStatusBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The statuses of the transaction filter; any number of them can be selected, and a tap toggles one.
 * Selection lives in each item's isSelected flag.
 */
class FilterStatusesAdapter : RecyclerView.Adapter<FilterStatusesAdapter.ViewHolder>() {

    /**
     * Public so the filter sheet can read the selections after the user taps.
     */
    val items: ArrayList<StatusItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<StatusItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTransactionFilterStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(val binding: ItemTransactionFilterStatusBinding) : RecyclerView.ViewHolder(binding.root) {

        // The listener is set once per holder and reads the position at click time. getOrNull
        // skips a click made while the holder has no adapter position. The rebind that follows
        // updates the background.
        init {
            binding.root.setOnClickListener {
                val item = items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener
                item.isSelected = !item.isSelected
                notifyItemChanged(absoluteAdapterPosition)
            }
        }

        // Sets the background's selected state on every bind, so a recycled holder shows this
        // status's selection and not the previous one's.
        fun bind(item: StatusItem) {
            binding.item = item
            binding.viewBg.isSelected = item.isSelected
        }
    }
}

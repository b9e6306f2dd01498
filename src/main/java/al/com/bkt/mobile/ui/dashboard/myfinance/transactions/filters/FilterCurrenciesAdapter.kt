/*
 * Holds the filter's currency list and toggles a currency's selection on tap. The toggle changes
 * each CurrencyItem in place, and setItems copies only the references. The objects the caller
 * passed in therefore carry the choices too, and callers can read them back through items.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.mobile.databinding.ItemTransactionFilterCurrencyBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The currencies of the transaction filter; any number of them can be selected, and a tap toggles one.
 * Selection lives in each item's isSelected flag.
 */
class FilterCurrenciesAdapter : RecyclerView.Adapter<FilterCurrenciesAdapter.ViewHolder>() {

    /**
     * Public so the filter sheet can read the selections after the user taps.
     */
    val items: ArrayList<CurrencyItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<CurrencyItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTransactionFilterCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(val binding: ItemTransactionFilterCurrencyBinding) : RecyclerView.ViewHolder(binding.root) {

        // The listener is set once per holder and reads the position at click time. getOrNull
        // ignores a click that arrives while the holder has no adapter position. notifyItemChanged
        // rebinds the row, so the background follows the new flag.
        init {
            binding.root.setOnClickListener {
                val item = items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener
                item.isSelected = !item.isSelected
                notifyItemChanged(absoluteAdapterPosition)
            }
        }

        // Sets the background's selected state on every bind, so a recycled holder does not keep
        // the previous currency's selection.
        fun bind(item: CurrencyItem) {
            binding.item = item
            binding.viewBg.isSelected = item.isSelected
        }
    }
}

/*
 * Shows a list of currencies in a RecyclerView and reports which one the user taps. setItems
 * replaces the whole list. When bound, each holder renders its currency as name and code and sends
 * clicks through the adapter's shared listener. The listener is read at click time, so one set
 * later still applies to rows already on screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection

import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.databinding.ItemCurrencyBinding
import al.com.bkt.mobile.extensions.click

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CurrencySelectionAdapter : RecyclerView.Adapter<CurrencySelectionAdapter.CurrencySelectionListViewHolder>() {

    /**
     * Adapter data
     */
    private val items: ArrayList<Currency> = ArrayList()

    /**
     * List item click listener
     */
    private var itemClickListener: (Currency) -> Unit = { }

    fun setItemClickListener(itemListener: (Currency) -> Unit) {
        itemClickListener = itemListener
    }

    /**
     * Sets the items to display in list
     */
    fun setItems(currencies: List<Currency>) {
        items.clear()
        items.addAll(currencies)
        // Redraws every row, since replacing the whole list gives no finer change information.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CurrencySelectionListViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencySelectionListViewHolder =
        CurrencySelectionListViewHolder(ItemCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    /**
     * List item view holder
     */
    inner class CurrencySelectionListViewHolder(val binding: ItemCurrencyBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the item model to the view holder
         * @param item item to bind
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: Currency): Unit = with(binding) {
            binding.item = item
            // For example, a currency with name Euro and code EUR shows as Euro (EUR).
            binding.tvTitle.text = "${item.name} (${item.code})"
            // Each bind sets a new click action, so a recycled row reports its current item rather
            // than an earlier one.
            binding.root.click { itemClickListener(item) }
        }

    }

}

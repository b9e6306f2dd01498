/*
 * Shows a list of exchange rates in a RecyclerView, one row per rate, with the buy and sell rates
 * and a round flag image. setItems replaces the whole backing list and redraws it, and
 * onBindViewHolder reads that list by position to fill each row.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.data.model.exchange.ExchangeRate
import al.com.bkt.mobile.databinding.ItemCurrencyRateToAllBinding
import al.com.bkt.mobile.extensions.loadCircleImage
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CurrencyRatesToALLAdapter() : RecyclerView.Adapter<CurrencyRatesToALLAdapter.CurrencyRateToALLViewHolder>() {
    private val items: MutableList<ExchangeRate> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the given rates into the adapter's own list, so later changes to the caller's list do
     * not show until setItems runs again; every row is redrawn because no diff is made.
     */
    fun setItems(currencies: List<ExchangeRate>) {
        items.clear()
        items.addAll(currencies)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CurrencyRateToALLViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CurrencyRateToALLViewHolder {
        val binding = ItemCurrencyRateToAllBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CurrencyRateToALLViewHolder(binding)
    }

    inner class CurrencyRateToALLViewHolder(val binding: ItemCurrencyRateToAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExchangeRate){
            binding.item = item
            // Formats with the device's default locale, so a buyRate of 123.456 shows as 123.46,
            // and the decimal separator may be a comma.
            binding.tvBankBuys.text = String.format("%.2f", item.buyRate)
            binding.tvBankSells.text = String.format("%.2f", item.sellRate)
            binding.imgFlag.loadCircleImage(item.fromCurrencyImagePath)
        }
    }
}

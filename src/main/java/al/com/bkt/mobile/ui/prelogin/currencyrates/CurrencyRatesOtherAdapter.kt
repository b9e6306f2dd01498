/*
 * Lists ExchangeRate rows. setItems swaps the whole backing list and redraws every row. Each row
 * receives the rate object through data binding and shows the sell and buy rates as text with two
 * decimals.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.data.model.exchange.ExchangeRate
import al.com.bkt.mobile.databinding.ItemCurrencyRateOtherBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CurrencyRatesOtherAdapter : RecyclerView.Adapter<CurrencyRatesOtherAdapter.CurrencyRateOtherViewHolder>() {

    /**
     * The adapter owns this list, and addAll copies the elements into it, so later changes to the
     * caller's list do not reach it.
     */
    private val items = mutableListOf<ExchangeRate>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyRateOtherViewHolder {
        val binding = ItemCurrencyRateOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrencyRateOtherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrencyRateOtherViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setItems(currencies: List<ExchangeRate>) {
        items.run {
            clear()
            addAll(currencies)
            // The whole list is redrawn and no per-item diff is made, so an empty input clears
            // every row.
            notifyDataSetChanged()
        }
    }

    inner class CurrencyRateOtherViewHolder(val binding: ItemCurrencyRateOtherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExchangeRate) = binding.run {
            binding.item = item
            // The value is formatted with the default locale, so 123.456 shows as "123.46", or as
            // "123,46" in locales that use a decimal comma.
            tvBankSell.text = "%.2f".format(item.sellRate)
            tvBankBuy.text = "%.2f".format(item.buyRate)
        }
    }
}

/*
 * Lists recharge date entries. setItems replaces the whole backing list and redraws every row.
 * Each row sets its layout's rechargeDetail binding variable to the item. When the item has an
 * offer amount, the row also formats it as money in the item's currency.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.mobile.databinding.ItemRechargeDateBinding
import al.com.bkt.mobile.extensions.toMoneyFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MobileRechargeRechargeDateRecyclerAdapter :
    RecyclerView.Adapter<MobileRechargeRechargeDateRecyclerAdapter.ViewHolder>() {

    private val items: ArrayList<RechargeDateItem> = ArrayList()

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not appear until setItems is called again. notifyDataSetChanged then rebinds all rows.
     */
    fun setItems(list: List<RechargeDateItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRechargeDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: ItemRechargeDateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(rechargeDateItem: RechargeDateItem) = with(binding) {
            rechargeDetail = rechargeDateItem
            // A null offerAmount leaves tvOfferAmount unchanged here. A null currency is passed as
            // an empty string.
            rechargeDateItem.offerAmount?.let { offerAmount ->
                tvOfferAmount.text = offerAmount.toDouble().toMoneyFormat(
                    root.context,
                    rechargeDateItem.offerCurrency ?: ""
                )
            }
        }

    }
}

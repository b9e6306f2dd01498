/*
 * Lists BillerCustomer rows in ItemBillCustomerBinding layouts. setItems copies the given
 * customers into the adapter's own list and redraws every row, and binding gives each row its
 * customer plus its label/value detail pairs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.databinding.ItemBillCustomerBinding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The customers registered under a biller, with their payment details.
 */
class BillerCustomerAdapter : RecyclerView.Adapter<BillerCustomerAdapter.CustomerViewHolder>() {

    private val items = mutableListOf<BillerCustomer>()

    /**
     * The adapter keeps its own copy, so later changes to the passed list show only after another
     * setItems call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(customers: List<BillerCustomer>) {
        items.clear()
        items.addAll(customers)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder =
        CustomerViewHolder(ItemBillCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class CustomerViewHolder(private val binding: ItemBillCustomerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BillerCustomer) {
            binding.item = item
            // The detail pairs go to the key-value view separately, in their list order.
            binding.kvlDetails.setValues(item.details)
        }
    }
}

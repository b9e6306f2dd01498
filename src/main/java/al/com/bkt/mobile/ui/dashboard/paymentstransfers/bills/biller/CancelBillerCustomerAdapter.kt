/*
 * Lists the same BillerCustomer rows in the same ItemBillCustomerBinding layout as the customer
 * list. Here bind only sets the binding's item and never fills kvlDetails; setItems copies the
 * given customers and redraws every row.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.databinding.ItemBillCustomerBinding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The customers whose registration is cancelled with the biller; they are listed without their details.
 */
class CancelBillerCustomerAdapter : RecyclerView.Adapter<CancelBillerCustomerAdapter.CustomerViewHolder>() {

    private val items = mutableListOf<BillerCustomer>()

    /**
     * Clears before adding, so rows from earlier calls never pile up; an empty list empties the
     * screen.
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

        /**
         * No click handling is set up, so these rows are display only.
         */
        fun bind(item: BillerCustomer) {
            binding.item = item
        }
    }
}

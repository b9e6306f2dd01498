/*
 * Shows e-Albania orders that can be paid in a RecyclerView, with a pay button on each row.
 * setItems copies the given list into the adapter and redraws every row. Each row is bound through
 * ItemEalbaniaOrderPaymentBinding. Only the btnPay view reacts to taps; it hands the row's
 * OrderModel to the listener read at tap time, so the listener can be registered at any point.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list

import al.com.bkt.mobile.databinding.ItemEalbaniaOrderPaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OrderPaymentsAdapter : RecyclerView.Adapter<OrderPaymentsAdapter.ViewHolder>() {

    /**
     * This is the adapter's own copy, filled only by setItems, so changes to the caller's list
     * after the call are not shown.
     */
    private var items = arrayListOf<OrderModel>()
    private var payButtonClickListener : ((OrderModel) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<OrderModel>) {
        items.clear()
        items.addAll(list)
        // The adapter has no diffing, so all rows are rebound even when a single order changes.
        notifyDataSetChanged()
    }

    fun setPayButtonClickListener(listener: (OrderModel) -> Unit){
        this.payButtonClickListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.bind(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemEalbaniaOrderPaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemEalbaniaOrderPaymentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: OrderModel) {
            binding.data = data

            // The handler is re-set on every bind, so a recycled row pays for the order it
            // currently displays. If no listener is set, tapping the button does nothing.
            binding.btnPay.click {
                payButtonClickListener?.invoke(data)
            }
        }
    }
}

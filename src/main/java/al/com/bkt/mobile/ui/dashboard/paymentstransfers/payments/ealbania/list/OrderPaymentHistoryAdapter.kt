/*
 * Shows e-Albania order history entries in a RecyclerView and reports taps on whole rows. setItems
 * replaces the adapter's own list and redraws every row. Each row is filled through data binding
 * on ItemEalbaniaPaymentHistoryBinding. The row's tap handler reads the listener field at tap
 * time, so setItemClickListener may be called before or after the items are set.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list

import al.com.bkt.mobile.databinding.ItemEalbaniaPaymentHistoryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OrderPaymentHistoryAdapter : RecyclerView.Adapter<OrderPaymentHistoryAdapter.ViewHolder>() {

    /**
     * This is the adapter's own copy, so later changes to the caller's list do not show until
     * setItems is called again.
     */
    private var items = arrayListOf<OrderModel>()
    private var itemClickListener : ((OrderModel) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<OrderModel>) {
        items.clear()
        items.addAll(list)
        // The adapter runs no item diffing, so every visible row is rebound, even when only one
        // entry changed.
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: (OrderModel) -> Unit){
        this.itemClickListener = listener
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
        val binding = ItemEalbaniaPaymentHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemEalbaniaPaymentHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: OrderModel) {
            binding.data = data
            // The handler is replaced on each bind, so a recycled row reports the item it
            // currently shows. If no listener is set, taps do nothing.
            itemView.click {
                itemClickListener?.invoke(data)
            }
        }
    }
}

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist

import al.com.bkt.mobile.databinding.ItemTrafficFinePaymentBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.FinePaymentItem
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The fines already paid for a vehicle: what, when and how much. setItems only replaces the list; the
 * caller notifies the change (VehiclesAdapter expands and collapses the list with item notifications),
 * while assigning [items] also redraws it.
 */
class FinePaymentAdapter : RecyclerView.Adapter<FinePaymentAdapter.FinePaymentViewHolder>() {

    private val list = mutableListOf<FinePaymentItem>()

    @set:JvmName("assignItems")
    var items: List<FinePaymentItem>
        get() = list.toList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            setItems(value)
            notifyDataSetChanged()
        }

    fun setItems(items: List<FinePaymentItem>) {
        list.clear()
        list.addAll(items)
    }

    class FinePaymentViewHolder(private val binding: ItemTrafficFinePaymentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FinePaymentItem) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinePaymentViewHolder =
        FinePaymentViewHolder(ItemTrafficFinePaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FinePaymentViewHolder, position: Int) {
        holder.bind(list[position])
    }
}

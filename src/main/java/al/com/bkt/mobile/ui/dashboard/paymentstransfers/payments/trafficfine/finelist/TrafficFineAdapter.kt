/*
 * Shows traffic fines in a RecyclerView, binding each row's fine and masked owner name through
 * data binding. Taps on a row's pay button go to an optional listener with that row's fine.
 * setItems replaces the whole list at once.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist

import al.com.bkt.mobile.bktutil.extensions.maskName
import al.com.bkt.mobile.databinding.ItemTrafficFineBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TrafficFineAdapter : RecyclerView.Adapter<TrafficFineAdapter.TrafficFineViewHolder>() {

    /**
     * Read at bind time, so a listener set later only reaches rows bound after that. While it is
     * null, pay taps do nothing.
     */
    var payClickListener: PayClickListener? = null
    private val items = mutableListOf<TrafficFineItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the given fines into the adapter's own list and redraws every row.
     */
    fun setItems(fines: List<TrafficFineItem>) {
        items.clear()
        items.addAll(fines)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TrafficFineViewHolder, position: Int) {
        holder.bind(items[position], payClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrafficFineViewHolder {
        val binding = ItemTrafficFineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TrafficFineViewHolder(binding)
    }

    class TrafficFineViewHolder(
        val binding: ItemTrafficFineBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TrafficFineItem, listener: PayClickListener?) {
            binding.fine = item
            // The owner's name is shown masked
            binding.ownerName = item.carOwner?.maskName() ?: ""
            // Set again on every bind, so a recycled row pays for its current fine, not an earlier
            // one.
            binding.btnPay.click {
                listener?.onPayClicked(item)
            }
        }
    }

    interface PayClickListener {
        fun onPayClicked(fine: TrafficFineItem)
    }
}

/*
 * Copies each list given to setItems into its own list and redraws all rows. A tap reads the row's
 * current position and reports the item at that index. The listener can be set through the
 * property or through setListener, and both write the same field.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput

import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.databinding.ItemPreviouslyUsedRechargeBinding
import al.com.bkt.mobile.extensions.click
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The numbers (or pay-TV contracts) recharged before, for the phone number and contract screens. A tap
 * gives the listener the row's position and its recharge.
 */
class PreviouslyUsedRechargesAdapter : RecyclerView.Adapter<PreviouslyUsedRechargesAdapter.RechargeViewHolder>() {

    private val items = mutableListOf<PreviouslyUsedRecharge>()

    /** Called with the position and the recharge of a tapped row; null ignores taps. */
    @set:JvmName("assignListener")
    var listener: ((Int, PreviouslyUsedRecharge) -> Unit)? = null

    /**
     * The property's setter is renamed assignListener on the JVM because it would otherwise clash
     * with this method under the same setListener signature.
     */
    fun setListener(listener: ((Int, PreviouslyUsedRecharge) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Replaces the whole list and redraws every row; an empty list leaves no rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<PreviouslyUsedRecharge>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class RechargeViewHolder(private val binding: ItemPreviouslyUsedRechargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.click {
                val position = bindingAdapterPosition
                // Skips NO_POSITION, which a tap during a pending change can report; the listener
                // gets the index and the recharge together.
                if (position != RecyclerView.NO_POSITION) listener?.invoke(position, items[position])
            }
        }

        fun bind(item: PreviouslyUsedRecharge) {
            binding.recharge = item
            // Applies the bound recharge immediately, so a recycled row does not briefly show the
            // previous one.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeViewHolder =
        RechargeViewHolder(ItemPreviouslyUsedRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RechargeViewHolder, position: Int) {
        holder.bind(items[position])
    }
}

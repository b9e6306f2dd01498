/*
 * Shows pension summary items in a RecyclerView: setItems copies the given list into the adapter's
 * own list and redraws every row, and each row binds its item through data binding.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.databinding.ItemPensionSummaryBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The summary figures of a smart pension (money in, personal and employer quota, quota price), each with
 * its icon, title and formatted amount.
 */
class PensionSummaryAdapter : RecyclerView.Adapter<PensionSummaryAdapter.SummaryViewHolder>() {

    /**
     * The adapter's own copy, so later changes to the list passed to setItems do not reach the
     * rows until setItems is called again.
     */
    private val items = mutableListOf<PensionSummaryItem>()

    /**
     * Replaces the whole list, and an empty list clears the rows; every row is redrawn because no
     * diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<PensionSummaryItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class SummaryViewHolder(private val binding: ItemPensionSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PensionSummaryItem) {
            binding.item = item
            // Applies the binding at once, so a recycled row shows its new item before it is
            // drawn, not the one it held before.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder =
        SummaryViewHolder(ItemPensionSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        holder.bind(items[position])
    }
}

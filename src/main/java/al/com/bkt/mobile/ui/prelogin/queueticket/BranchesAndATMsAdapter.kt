/*
 * Keeps its own list of TicketBranch rows and replaces it wholesale on each setItems call, then
 * redraws every row. Each bind fills the row through data binding and attaches a fresh click
 * handler that captures that row's branch.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.databinding.ItemQueueBranchBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The branches a queue ticket can be taken at, nearest first as the view model sorts them.
 */
class BranchesAndATMsAdapter : RecyclerView.Adapter<BranchesAndATMsAdapter.BranchViewHolder>() {

    /**
     * A private copy: setItems copies the given list, so later changes to the caller's list do not
     * show until setItems runs again.
     */
    private val items = mutableListOf<TicketBranch>()

    /**
     * Null until set; taps before that do nothing.
     */
    private var itemClickedListener: ((TicketBranch) -> Unit)? = null

    fun setItemClickedListener(listener: (TicketBranch) -> Unit) {
        itemClickedListener = listener
    }

    fun setItems(branches: List<TicketBranch>) {
        items.clear()
        items.addAll(branches)
        // Redraws all rows with no per-item animation, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder =
        BranchViewHolder(ItemQueueBranchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        val branch = items[position]
        holder.binding.item = branch
        holder.binding.executePendingBindings()
        // Re-set on every bind so a recycled view reports the branch it shows now, not the one it
        // was created for.
        holder.itemView.click { itemClickedListener?.invoke(branch) }
    }

    class BranchViewHolder(val binding: ItemQueueBranchBinding) : RecyclerView.ViewHolder(binding.root)
}

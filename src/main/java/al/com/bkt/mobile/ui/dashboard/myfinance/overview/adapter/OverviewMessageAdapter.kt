/*
 * Shows each OverviewMessage as an inflated row whose data binding receives the message.
 * ListAdapter diffs submitted lists off the main thread with DIFF: rows are matched by title and
 * redrawn when any field differs.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewMessageBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The warnings shown on top of the overview.
 */
class OverviewMessageAdapter : ListAdapter<OverviewMessage, OverviewMessageAdapter.MessageViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageViewHolder(ItemOverviewMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.binding.message = getItem(position)
    }

    class MessageViewHolder(val binding: ItemOverviewMessageBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<OverviewMessage>() {
            // Two messages with equal titles count as one row, so a changed description updates
            // that row in place.
            override fun areItemsTheSame(oldItem: OverviewMessage, newItem: OverviewMessage) = oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: OverviewMessage, newItem: OverviewMessage) = oldItem == newItem
        }
    }
}

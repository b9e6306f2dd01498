/*
 * Lists a claim's communications in the order given. Each row binds one Communication through data
 * binding.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.data.model.customerclaims.Communication
import al.com.bkt.mobile.databinding.ItemClaimMessagesHistoryBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The message history of a claim.
 */
class CustomerClaimsDetailsAdapter : RecyclerView.Adapter<CustomerClaimsDetailsAdapter.MessageViewHolder>() {

    private val items = mutableListOf<Communication>()

    /**
     * The list is copied into the adapter's own list, so later changes to the caller's list don't
     * reach it. Every row is redrawn on each call.
     */
    fun setItems(communications: List<Communication>) {
        items.clear()
        items.addAll(communications)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MessageViewHolder(
        ItemClaimMessagesHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // The position always lies within items, because getItemCount reports its size.
        holder.binding.item = items[position]
    }

    class MessageViewHolder(val binding: ItemClaimMessagesHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}

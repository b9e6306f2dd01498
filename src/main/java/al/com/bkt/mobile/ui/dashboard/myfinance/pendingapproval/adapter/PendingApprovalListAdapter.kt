/*
 * Shows a pending-approval list in a RecyclerView that mixes title, subtitle, sender,
 * approval-request and separator rows. Each PendingApprovalItem carries its own viewType, which
 * picks the row layout in onCreateViewHolder and the cast used in onBindViewHolder, so an item's
 * class must match its viewType number. setItems replaces the whole list and redraws it. Approval
 * rows report Accept or Reject taps through onItemClick, together with the row position.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

import al.com.bkt.mobile.databinding.ItemPendingApprovalBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalFromBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalSeperatorBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalSubtitleBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalTitleBinding
import al.com.bkt.mobile.util.StringProvider
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PendingApprovalListAdapter(private val stringProvider: StringProvider) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private copy of the rows. setItems copies the caller's list into it, so later changes to
     * that list are not seen until setItems runs again.
     */
    private val items = ArrayList<PendingApprovalItem>()

    /**
     * Set by the owner to handle Accept (true) and Reject (false) taps; while it is null, taps do
     * nothing. The position comes from bindingAdapterPosition and can be RecyclerView.NO_POSITION
     * (-1) if the row is no longer bound.
     */
    var onItemClick: ((approve: Boolean, position: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View types: 0 title, 1 subtitle, 2 from, 3 pending approval, 4 separator (nothing to bind)
        when (getItemViewType(position)) {
            // Each cast relies on the item at this position being the class tied to its viewType;
            // a mismatch throws ClassCastException.
            0 -> (holder as TitleViewHolder).bind(items[position] as PendingApprovalTitle)
            1 -> (holder as SubtitleViewHolder).bind(items[position] as PendingApprovalSubTitle)
            2 ->
                (holder as FromViewHolder).bind(items[position] as PendingApprovalFrom)
            3 ->
                (holder as PendingApprovalViewHolder).bind(items[position] as PendingApproval)
        }
    }

    /**
     * Any viewType other than 0 to 4 throws IllegalStateException. A new row kind needs a case
     * here and, if it shows data, a case in onBindViewHolder as well.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 ->
                TitleViewHolder(
                    ItemPendingApprovalTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            1 ->
                SubtitleViewHolder(
                    ItemPendingApprovalSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            2 ->
                FromViewHolder(
                    ItemPendingApprovalFromBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            3 ->
                PendingApprovalViewHolder(
                    ItemPendingApprovalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            4 ->
                SeperatorViewHolder(
                    ItemPendingApprovalSeperatorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            else -> throw IllegalStateException("Unknown item")
        }
    }

    fun setItems(items: List<PendingApprovalItem>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row without diffing, since the whole list has been replaced.
        notifyDataSetChanged()
    }

    inner class TitleViewHolder(val binding: ItemPendingApprovalTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PendingApprovalTitle) {
            binding.title = item.title
        }
    }

    inner class SubtitleViewHolder(val binding: ItemPendingApprovalSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PendingApprovalSubTitle) {
            binding.subtitle = item.subtitle
        }
    }

    inner class FromViewHolder(val binding: ItemPendingApprovalFromBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PendingApprovalFrom) {
            binding.pendingApprovalFromItem = item
        }
    }

    inner class SeperatorViewHolder(val binding: ItemPendingApprovalSeperatorBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PendingApprovalViewHolder(val binding: ItemPendingApprovalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PendingApproval) {
            // Builds one label/value pair per field, in the order fields yields them. The label is
            // looked up through stringProvider from the field key with the pending_approval_
            // prefix, and subSequence over its full length passes on the whole text as a
            // CharSequence. The value is trimmed, so " 1,000 EUR " shows as "1,000 EUR".
            binding.kvlPendingApprovalInfo.setValues(
                item.fields.map {
                    val key = stringProvider.getTextByIdentifier(it.key.toString(), "pending_approval_")
                    Pair(
                        first = key.subSequence(0, key.length),
                        second = it.value.trim()
                    )
                }.toMutableList()
            )
        }

        /**
         * Listeners are attached once, when the holder is created, not on each bind. Because
         * bindingAdapterPosition is read at tap time, it gives the row the holder shows now, even
         * after the holder is reused for another item.
         */
        init {
            binding.btnReject.setOnClickListener {
                onItemClick?.invoke(false, bindingAdapterPosition)
            }
            binding.btnAccept.setOnClickListener {
                onItemClick?.invoke(true, bindingAdapterPosition)
            }
        }
    }
}

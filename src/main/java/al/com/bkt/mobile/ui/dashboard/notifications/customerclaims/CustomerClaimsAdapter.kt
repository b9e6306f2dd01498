/*
 * Shows a mixed list of ClaimTitle headings and ClaimItem rows submitted through ListAdapter. Each
 * row type gets its own view type and binding, and only claim rows are clickable. A tap looks up
 * the tapped claim by its current adapter position and hands it to the listener set by
 * setItemClickedListener.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.databinding.ItemClaimTitleBinding
import al.com.bkt.mobile.databinding.LayoutClaimItemsBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The claims list: date titles and the claims under them.
 */
class CustomerClaimsAdapter : ListAdapter<ClaimObject, RecyclerView.ViewHolder>(ClaimComparator()) {

    /**
     * Does nothing until setItemClickedListener is called, so taps before that are ignored.
     */
    private var itemClickedListener: (ClaimItem) -> Unit = {}

    fun setItemClickedListener(listener: (ClaimItem) -> Unit) {
        itemClickedListener = listener
    }

    /**
     * Every ClaimObject that is not a ClaimTitle gets the claim view type.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ClaimTitle) VIEW_TYPE_TITLE else VIEW_TYPE_CLAIM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_TITLE) {
            TitleViewHolder(ItemClaimTitleBinding.inflate(inflater, parent, false))
        } else {
            ClaimViewHolder(LayoutClaimItemsBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType chose the holder from the same item's type.
        when (val item = getItem(position)) {
            is ClaimTitle -> (holder as TitleViewHolder).binding.item = item
            is ClaimItem -> (holder as ClaimViewHolder).binding.item = item
        }
    }

    inner class TitleViewHolder(val binding: ItemClaimTitleBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ClaimViewHolder(val binding: LayoutClaimItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, not at bind time. It is NO_POSITION while the
                // row is being removed, and then the tap is dropped.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                (getItem(position) as? ClaimItem)?.let(itemClickedListener)
            }
        }
    }

    /**
     * Identity and content are both plain equality. A claim whose fields changed is treated as a
     * removed row plus an inserted one, not as an update in place.
     */
    private class ClaimComparator : DiffUtil.ItemCallback<ClaimObject>() {
        override fun areItemsTheSame(oldItem: ClaimObject, newItem: ClaimObject) = oldItem == newItem

        override fun areContentsTheSame(oldItem: ClaimObject, newItem: ClaimObject) = oldItem == newItem
    }

    companion object {
        /**
         * These values only need to differ from each other.
         */
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_CLAIM = 2
    }
}

/*
 * Renders a mixed list of consent rows in a RecyclerView, choosing a layout from each item's type
 * number. getItemViewType reads that number, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder by the item's class. The type numbers in the item classes must
 * therefore agree with the cases in onCreateViewHolder. Taps on the two consent-group rows are
 * passed to onClickListener together with their view type.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.list

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ItemConsentActionNotRequiredGroupBinding
import al.com.bkt.mobile.databinding.ItemConsentActionRequiredGroupBinding
import al.com.bkt.mobile.databinding.ItemConsentDividerBinding
import al.com.bkt.mobile.databinding.ItemConsentEmptyStateAlternativeBinding
import al.com.bkt.mobile.databinding.ItemConsentEmptyStateBinding
import al.com.bkt.mobile.databinding.ItemConsentGroupTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ConsentListAdapter : ListAdapter<ConsentListItem, RecyclerView.ViewHolder>(ConsentListItemComparator()) {

    /**
     * Receives the tapped item and its view type, 2 or 3; while this is null, taps are ignored.
     */
    var onClickListener: ((ConsentListItem, Int) -> Unit)? = null

    /**
     * Each item supplies its own type number, and onCreateViewHolder throws for any number it has
     * no case for.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch here is by the item's class, not its view type, so an item whose type number
        // leads to a different holder fails the cast with ClassCastException.
        // EmptyStateAlternativeItem has nothing to fill in.
        when (val item = currentList[position]) {
            is ConsentGroupTitle -> (holder as TitleViewHolder).bind(item)
            is ActionRequiredGroupItem -> (holder as ActionRequiredGroupViewHolder).bind(item)
            is ActionNotRequiredGroupItem -> (holder as ActionNotRequiredGroupViewHolder).bind(item)
            is DividerItem -> (holder as DividerViewHolder).bind(item)
            is EmptyStateItem -> (holder as EmptyStateViewHolder).bind(item)
            is EmptyStateAlternativeItem -> {}
            else -> throw IllegalStateException("No definition for this item ${item._id}")
        }
    }

    // View types: 1 title, 2 action required, 3 action not required, 4 empty state, 5 divider, 6 alternative empty state
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Each case passes parent for layout params but does not attach, because RecyclerView adds
        // the view itself.
        1 -> TitleViewHolder(
            ItemConsentGroupTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        2 -> ActionRequiredGroupViewHolder(
            ItemConsentActionRequiredGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        3 -> ActionNotRequiredGroupViewHolder(
            ItemConsentActionNotRequiredGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        4 -> EmptyStateViewHolder(
            ItemConsentEmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        5 -> DividerViewHolder(
            ItemConsentDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        6 -> EmptyStateAlternativeViewHolder(
            ItemConsentEmptyStateAlternativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> throw IllegalStateException("No definition for this view type $viewType")
    }

    /**
     * The binding is not stored because this row binds no data.
     */
    inner class EmptyStateAlternativeViewHolder(binding: ItemConsentEmptyStateAlternativeBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EmptyStateViewHolder(private val binding: ItemConsentEmptyStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EmptyStateItem) {
            binding.item = item
        }
    }


    inner class ActionNotRequiredGroupViewHolder(private val binding: ItemConsentActionNotRequiredGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder and reads the position only when clicked, so a
         * recycled holder reports the item it currently shows.
         */
        init {
            binding.root.click {
                val position = bindingAdapterPosition
                // NO_POSITION occurs while the row is being removed or the list is recomputed, and
                // such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) onClickListener?.invoke(
                    currentList[position],
                    3
                )
            }
        }

        fun bind(item: ActionNotRequiredGroupItem) {
            binding.item = item
            // A null iconUrl is passed as an empty string; the local drawable is item.icon if set,
            // otherwise the gray document icon.
            binding.ivIcon.loadImage(
                item.iconUrl ?: "",
                null,
                binding.root.context.drawable(item.icon ?: R.drawable.ic_document_gray)
            )
        }
    }

    inner class ActionRequiredGroupViewHolder(private val binding: ItemConsentActionRequiredGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.click {
                val position = bindingAdapterPosition
                // Same click pattern as the not-required row, reporting view type 2 instead.
                if (position != RecyclerView.NO_POSITION) onClickListener?.invoke(
                    currentList[position],
                    2
                )
            }
        }

        fun bind(item: ActionRequiredGroupItem) {
            binding.item = item
            // The default drawable here is the lipstick document icon rather than the gray one.
            binding.ivIcon.loadImage(
                item.iconUrl ?: "",
                null,
                binding.root.context.drawable(item.icon ?: R.drawable.ic_document_lipstick)
            )
        }
    }

    inner class TitleViewHolder(private val binding: ItemConsentGroupTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ConsentGroupTitle) {
            binding.item = item
            // style is a text-appearance style resource applied to tvTitle alone.
            TextViewCompat.setTextAppearance(binding.tvTitle, item.style)
            // A padding of -1 means zero; any other value must be a dimension resource id, so a
            // 16dp dimen becomes 48 px on a 3x screen. Left and right padding are reset to 0.
            binding.tvTitle.setPadding(
                0,
                if (item.paddingTop != -1) binding.root.resources.getDimensionPixelSize(item.paddingTop) else 0,
                0,
                if (item.paddingBottom != -1) binding.root.resources.getDimensionPixelSize(item.paddingBottom) else 0
            )
        }
    }

    inner class DividerViewHolder(private val binding: ItemConsentDividerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DividerItem) {
            // Padding goes on the root here, unlike the title row where it is set on tvTitle; -1
            // again means zero.
            binding.root.setPadding(
                0,
                if (item.paddingTop != -1) binding.root.context.resources.getDimensionPixelSize(item.paddingTop) else 0,
                0,
                if (item.paddingBottom != -1) binding.root.context.resources.getDimensionPixelSize(item.paddingBottom) else 0
            )
        }
    }
}

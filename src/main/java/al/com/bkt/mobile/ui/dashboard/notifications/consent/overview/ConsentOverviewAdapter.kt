/*
 * Turns a list of ConsentOverviewItem values into RecyclerView rows with one of three layouts.
 * Each item's type field is used as the view type, so onCreateViewHolder picks the binding and
 * holder from that number. onBindViewHolder then casts the holder by the item's runtime class,
 * which only works while every subclass passes the matching type constant. ListAdapter diffs
 * submitted lists with ConsentOverviewItemComparator. Consent rows report taps to whatever
 * listener is current at tap time, so it can be set after holders exist.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.overview

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemConsentBinding
import al.com.bkt.mobile.databinding.ItemConsentVerticalKeyLabelBinding
import al.com.bkt.mobile.databinding.ItemInformationEventBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ConsentOverviewAdapter : ListAdapter<ConsentOverviewItem, RecyclerView.ViewHolder>(ConsentOverviewItemComparator()) {

    /**
     * Readable from outside but changed only through setOnClickListener; while it is null, taps on
     * consent rows do nothing.
     */
    var itemClickListener: ((ConsentItem, position: Int) -> Unit)? = null
        private set

    fun setOnClickListener(listener: ((ConsentItem, Int) -> Unit)?) {
        itemClickListener = listener
    }

    /**
     * The item's own constant becomes the view type; for example, a ConsentItem yields
     * VIEW_CONSENT_TYPE (2) and so gets an ItemConsentBinding holder.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].type
    }

    /**
     * Any ConsentOverviewItem subclass other than these three reaches the else branch and throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = currentList[position]) {
            is InformationItem -> (holder as InformationItemViewHolder).bind(item)
            is ConsentItem -> (holder as ConsentItemViewHolder).bind(item)
            is KeyValueItem -> (holder as KeyItemViewHolder).bind(item)
            else -> throw IllegalStateException("No holder definition")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ConsentOverviewItem.VIEW_INFORMATION_TYPE -> {
                val binding = ItemInformationEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InformationItemViewHolder(binding)
            }
            ConsentOverviewItem.VIEW_CONSENT_TYPE -> {
                val binding = ItemConsentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ConsentItemViewHolder(binding)
            }
            ConsentOverviewItem.VIEW_VERTICAL_KEY_VALUE -> {
                val binding = ItemConsentVerticalKeyLabelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                KeyItemViewHolder(binding)
            }
            else -> {
                // Reached for any view type other than 1, 2 or 3.
                throw IllegalStateException("No view holder definition for this type")
            }
        }
    }

    inner class InformationItemViewHolder(private val binding: ItemInformationEventBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: InformationItem) {
            binding.kvlDetails.setValues(item.specifications)
            // A null title hides the view, and a non-null one shows it again, so a recycled row
            // never keeps the previous row's visibility.
            item.title?.let {
                binding.tvTitle.visible()
                binding.tvTitle.text = it
            } ?: binding.tvTitle.gone()
        }
    }

    inner class ConsentItemViewHolder(private val binding: ItemConsentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click callback is attached once per holder, not on every bind, and it looks up the
         * item at tap time so a recycled holder reports the row it currently shows.
         */
        init {
            binding.root.click {
                val position = bindingAdapterPosition
                // NO_POSITION occurs while the row is being removed or the list is updating, and
                // the tap is then ignored; the cast holds because only consent-type rows get this
                // holder.
                if (position != RecyclerView.NO_POSITION) itemClickListener?.let { listener ->
                    val item = currentList[position] as ConsentItem
                    listener(item, position)
                }
            }
        }

        fun bind(item: ConsentItem) {
            // Icon, colour and description are set only when a status is present; without one the
            // icon and description are cleared.
            item.status?.let {
                binding.ivStatus.setImageDrawable(
                    binding.root.context.drawable(it.drawable)
                )
                binding.tvConsentDescription.setTextColor(
                    binding.root.context.color(it.color)
                )
                binding.tvConsentDescription.text = binding.root.context.localizedText(it.text)
            } ?: run {
                binding.ivStatus.setImageDrawable(null)
                binding.tvConsentDescription.text = null
            }
            // The title is set whether or not a status exists, so it always matches the bound
            // item.
            binding.tvConsentTitle.text = item.consentTitle
        }
    }

    inner class KeyItemViewHolder(private val binding: ItemConsentVerticalKeyLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(keyValueItem: KeyValueItem) {
            // The layout renders the item through its data-binding variable, and nothing else is
            // set here.
            binding.item = keyValueItem
        }
    }

}

/*
 * Shows businesses in a RecyclerView, one inflated row per item, and reports edit, delete and
 * cancel-delete taps through three optional callbacks. The adapter never changes its own list. A
 * tap hands the callback a copy of the item with isDeleted flipped, and the row only changes its
 * look once the owner submits a list holding that copy. Rows marked deleted are faded and ignore
 * edits.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings

import al.com.bkt.mobile.databinding.ItemReceivePaymentBusinessBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.StringProvider
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class InvoiceSettingsBusinessAdapter(
    private val stringProvider: StringProvider
) : ListAdapter<BusinessItem, InvoiceSettingsBusinessAdapter.ViewHolder>(InvoiceSettingsBusinessItemComparator()) {

    /**
     * Gets a copy with isDeleted true; it is read at tap time, so it may be set before or after
     * rows are bound.
     */
    var onDeleteListener: ((BusinessItem) -> Unit)? = null
    /**
     * Gets a copy with isDeleted false when the delete text of a faded row is tapped again.
     */
    var onDeleteCancelledListener: ((BusinessItem) -> Unit)? = null
    /**
     * Gets the bound item itself, not a copy, and only for rows not marked deleted.
     */
    var onEditListener: ((BusinessItem) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads from currentList, the list last submitted, so position must be within its size.
        val data = currentList[position]

        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReceivePaymentBusinessBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemReceivePaymentBusinessBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(businessItem: BusinessItem) {
            with(itemView) {
                // The if-expression yields the alpha, and its branches also set the background, so
                // each bind replaces the last item's background on a reused view.
                alpha = if (businessItem.isDeleted) {
                    // Padding is twice space_small on all four sides, cut to whole pixels by
                    // toInt().
                    val padding = itemView.context.dimen(R.dimen.space_small) * 2
                    itemView.setBackgroundResource(al.com.bkt.mobile.R.drawable.bg_white_radius_16)
                    itemView.setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
                    // Apply disabled alpha
                    0.4F
                } else {
                    // Remove disabled alpha
                    if (businessItem.uniqueCode.isNullOrEmpty()) {
                        // Rows with a null or empty unique code get duck_egg_blue for the last two
                        // colors; the else branch keeps the same sizes but uses dusty_white and
                        // white.
                        itemView.background = null
                        itemView.setShadowAndCornerRadius(
                            itemView.context.dimen(R.dimen.space_large),
                            itemView.context.dimen(R.dimen.space_small),
                            itemView.context.color(R.color.white_transparent_shadow_color),
                            itemView.context.color(R.color.silver_transparent_shadow_color),
                            itemView.context.dimen(R.dimen.space_small),
                            itemView.context.color(R.color.duck_egg_blue),
                            itemView.context.color(R.color.duck_egg_blue)
                        )
                    } else {
                        itemView.background = null
                        itemView.setShadowAndCornerRadius(
                            itemView.context.dimen(R.dimen.space_large),
                            itemView.context.dimen(R.dimen.space_small),
                            itemView.context.color(R.color.white_transparent_shadow_color),
                            itemView.context.color(R.color.silver_transparent_shadow_color),
                            itemView.context.dimen(R.dimen.space_small),
                            itemView.context.color(R.color.dusty_white),
                            itemView.context.color(R.color.white)
                        )
                    }
                    1F
                }
            }

            // Example: a row with isDeleted true shows the cancel_delete text, and a tap on it
            // sends a copy with isDeleted false.
            binding.tvDelete.text = if (businessItem.isDeleted) {
                stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.cancel_delete)
            } else {
                stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.delete)
            }

            binding.tvBusinessName.text = businessItem.businessName
            binding.kvlIban.setValueText(businessItem.iban)
            // A null code leaves the old value in a reused view, but the row is hidden below in
            // that case; an empty code is set yet hidden too.
            businessItem.uniqueCode?.let {
                binding.kvlUniqueCode.setValueText(it)
            }

            binding.kvlUniqueCode.isVisible(businessItem.uniqueCode.isNullOrEmpty().not())

            binding.ivEdit.click {
                // Taps on faded rows are dropped here; the icon itself stays enabled.
                if (businessItem.isDeleted.not()) {
                    onEditListener?.invoke(businessItem)
                }
            }

            binding.tvDelete.click {
                if (businessItem.isDeleted.not()) {
                    // A copy is sent, so the item held in currentList stays unchanged until the
                    // owner submits the marked item.
                    onDeleteListener?.invoke(businessItem.copy(isDeleted = true))
                } else {
                    onDeleteCancelledListener?.invoke(businessItem.copy(isDeleted = false))
                }
            }
        }
    }
}

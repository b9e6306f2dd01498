package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings

import androidx.recyclerview.widget.DiffUtil

/**
 * Businesses are the same row when their ids and codes are (a business added on this screen has no id yet); their
 * contents are the same when every field is, the deleted mark included, so a pending delete redraws its row.
 */
class InvoiceSettingsBusinessItemComparator : DiffUtil.ItemCallback<BusinessItem>() {
    override fun areItemsTheSame(oldItem: BusinessItem, newItem: BusinessItem): Boolean =
        oldItem.id == newItem.id && oldItem.businessCode == newItem.businessCode

    override fun areContentsTheSame(oldItem: BusinessItem, newItem: BusinessItem): Boolean =
        oldItem == newItem
}

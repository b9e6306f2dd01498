package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount

import androidx.recyclerview.widget.DiffUtil

/**
 * An address is the same row while its ref code is; any change of its fields rebinds the row.
 */
class InstantPaymentAccountComparator : DiffUtil.ItemCallback<InstantPaymentAccount>() {

    override fun areItemsTheSame(oldItem: InstantPaymentAccount, newItem: InstantPaymentAccount) =
        oldItem.easyAddressRefCode == newItem.easyAddressRefCode

    override fun areContentsTheSame(oldItem: InstantPaymentAccount, newItem: InstantPaymentAccount) =
        oldItem == newItem
}

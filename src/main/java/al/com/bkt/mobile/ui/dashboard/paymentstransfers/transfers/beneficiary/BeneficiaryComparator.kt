package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of the beneficiary lists: a beneficiary is the same row while its id is, a header while its
 * name is; any change of the fields rebinds the row.
 */
class BeneficiaryComparator : DiffUtil.ItemCallback<Beneficiary>() {

    override fun areItemsTheSame(oldItem: Beneficiary, newItem: Beneficiary) = when {
        oldItem is BeneficiaryItem && newItem is BeneficiaryItem -> oldItem.id == newItem.id
        oldItem is MobileBeneficiaryItem && newItem is MobileBeneficiaryItem -> oldItem.id == newItem.id
        oldItem is BeneficiaryHeader && newItem is BeneficiaryHeader -> oldItem.name == newItem.name
        else -> false
    }

    override fun areContentsTheSame(oldItem: Beneficiary, newItem: Beneficiary) = oldItem == newItem
}

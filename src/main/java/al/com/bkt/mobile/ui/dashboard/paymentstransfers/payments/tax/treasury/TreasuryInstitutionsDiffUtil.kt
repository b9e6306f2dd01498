package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem
import androidx.recyclerview.widget.DiffUtil

/**
 * Treasury institutions are the same row when their institution id and code match; a row is redrawn when
 * any field changed.
 */
class TreasuryInstitutionsDiffUtil : DiffUtil.ItemCallback<TreasuryInstitutionsItem>() {
    override fun areItemsTheSame(oldItem: TreasuryInstitutionsItem, newItem: TreasuryInstitutionsItem): Boolean =
        oldItem.institutionId == newItem.institutionId && oldItem.institutionCode == newItem.institutionCode

    override fun areContentsTheSame(oldItem: TreasuryInstitutionsItem, newItem: TreasuryInstitutionsItem): Boolean =
        oldItem == newItem
}

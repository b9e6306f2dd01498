package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem
import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the liabilities list of a treasury payment before and after a change: a liability is the same
 * row when its economic account id matches, and is redrawn when its amount or details changed.
 */
class TreasuryEconomicAccountDiffUtil(
    private val oldList: List<EconomicAccountItem>,
    private val newList: List<EconomicAccountItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}

/*
 * Shows the source account of an approval in a list row by passing the item's text, description
 * and icon to the row's selected-account view.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ItemPendingApprovalDetailFromBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import androidx.recyclerview.widget.RecyclerView

class FromViewHolder(val binding: ItemPendingApprovalDetailFromBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalFrom) {
        // Every item gets the same drawable resource as the third argument, and item.icon is
        // passed separately as the fourth.
        binding.selectedAccountView.setAccountData(
            SelectedAccountModel(item.text, item.description, R.drawable.ic_salary_red_32dp, item.icon)
        )
    }
}

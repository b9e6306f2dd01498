/*
 * Shows an approval amount in a list row: bind formats the item's amount with its currency through
 * toMoneyFormatExponentResize and writes the result into the row's amount text view.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalAmountBinding
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import androidx.recyclerview.widget.RecyclerView

class AmountViewHolder(val binding: ItemPendingApprovalAmountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalAmount) {
        // The context comes from the row's root view, and the fixed 0.57f goes to the formatter as
        // its resizeRatio.
        binding.tvAmountValue.text = item.amount.toMoneyFormatExponentResize(
            context = binding.root.context, currency = item.currency, resizeRatio = 0.57f
        )
    }
}

/*
 * Inflates the row layout for a detail view type and wraps it in a holder. The amount and the
 * debited account get dedicated holders; every other type gets a BindingViewHolder that keeps its
 * binding, which ApprovalDetailAdapter.bind then fills by binding class. This mapping and the
 * adapter's dispatch must agree. A new row type needs a case here, and it also needs a branch in
 * the adapter unless its layout takes the row as its item variable.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter

import al.com.bkt.mobile.databinding.ItemPendingApprovalAmountBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalCarInfoBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalCurrencyInfoBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalDetailFromBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalDividerBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalGenericBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalHorizontalGenericItemBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalInformationViewBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalInternationalBeneficiaryBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalPersonBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalToBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.AmountViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.FromViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes the holder of a row type of the approval detail. The amount and the debited account have
 * holders of their own; the other rows hold their binding and get the row as its item.
 */
class ViewHolderGenerator {

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself. The parent
     * is still passed so the layout's parameters are resolved against it.
     */
    fun generate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type not listed here, ITEM_GENERIC and ITEM_DEPOSIT_PRODUCT among them, falls to the
        // generic layout. An unknown type is therefore shown rather than failing at creation.
        return when (viewType) {
            ApprovalDetailItem.ITEM_AMOUNT -> AmountViewHolder(ItemPendingApprovalAmountBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_FROM -> FromViewHolder(ItemPendingApprovalDetailFromBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_MAKER -> BindingViewHolder(ItemPendingApprovalPersonBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_TO -> BindingViewHolder(ItemPendingApprovalToBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_DIVIDER -> BindingViewHolder(ItemPendingApprovalDividerBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_GENERIC_HORIZONTAL -> BindingViewHolder(ItemPendingApprovalHorizontalGenericItemBinding.inflate(inflater, parent, false))
            // Three view types share the information layout; the adapter tells them apart by the
            // row's class.
            ApprovalDetailItem.ITEM_INFORMATION_VIEW, ApprovalDetailItem.ITEM_DEPOSIT_INFO, ApprovalDetailItem.ITEM_CARD ->
                BindingViewHolder(ItemPendingApprovalInformationViewBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_FINE_INFO -> BindingViewHolder(ItemPendingApprovalCarInfoBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_CURRENCY_INFO -> BindingViewHolder(ItemPendingApprovalCurrencyInfoBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_INTERNATIONAL_BENEFICIARY -> BindingViewHolder(ItemPendingApprovalInternationalBeneficiaryBinding.inflate(inflater, parent, false))
            else -> BindingViewHolder(ItemPendingApprovalGenericBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Keeps the binding so the adapter can fill any of these layouts without a holder class per
     * layout.
     */
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}

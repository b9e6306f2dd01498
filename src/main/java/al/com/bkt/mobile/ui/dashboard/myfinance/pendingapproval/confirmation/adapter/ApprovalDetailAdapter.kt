/*
 * Shows a pending approval's detail rows. setItems replaces the whole list; getItemViewType takes
 * each row's own view type through ItemViewTypeDecider, and onCreateViewHolder lets
 * ViewHolderGenerator inflate the matching layout and holder. onBindViewHolder then dispatches on
 * the holder's class: the amount and debited-account holders get their typed rows, and every
 * BindingViewHolder goes through bind, which dispatches again on the binding's class. The view
 * type therefore decides both the layout and how the row is cast, so a row class whose view type
 * points to another class's layout fails with a ClassCastException when bound.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter

import al.com.bkt.mobile.BR
import al.com.bkt.mobile.databinding.ItemPendingApprovalCarInfoBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalGenericBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalHorizontalGenericItemBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalInformationViewBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalInternationalBeneficiaryBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCreditCard
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositProduct
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFineInformation
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInformationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.AmountViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.FromViewHolder
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of a pending approval's detail: the transaction's fields, a divider and the users of
 * the approval flow.
 */
class ApprovalDetailAdapter(
    private val itemViewTypeDecider: ItemViewTypeDecider,
    private val viewHolderGenerator: ViewHolderGenerator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows currently shown. Only setItems changes this list; it is cleared and refilled, not
     * replaced.
     */
    private val items = mutableListOf<ApprovalDetailItem>()

    /**
     * Copies the rows out of newItems, so later changes to the caller's list reach the adapter
     * only through another setItems call. notifyDataSetChanged then rebinds every row.
     */
    fun setItems(newItems: List<ApprovalDetailItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The row's own viewType, which must match a case in ViewHolderGenerator.generate. A type with
     * no case gets the generic layout.
     */
    override fun getItemViewType(position: Int) = itemViewTypeDecider.decide(items[position])

    /**
     * ViewHolderGenerator picks the holder class that onBindViewHolder dispatches on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = viewHolderGenerator.generate(parent, viewType)

    /**
     * An AmountViewHolder is made only for ITEM_AMOUNT, which ApprovalAmount carries, so that cast
     * holds while no other row class uses that type. FromViewHolder and ApprovalFrom are paired
     * the same way. A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is AmountViewHolder -> holder.bind(item as ApprovalAmount)
            is FromViewHolder -> holder.bind(item as ApprovalFrom)
            is ViewHolderGenerator.BindingViewHolder -> bind(holder, item)
        }
    }

    /**
     * Fills a row held by a BindingViewHolder. The binding's class, that is the layout generate
     * inflated, decides how the row reaches the layout.
     */
    private fun bind(holder: ViewHolderGenerator.BindingViewHolder, item: ApprovalDetailItem) {
        // The information layout serves three row classes: each gets a section title, an optional
        // subtitle and its label/value rows. Deposit info has no subtitle, and any other row class
        // leaves this layout unfilled.
        when (val binding = holder.binding) {
            is ItemPendingApprovalInformationViewBinding -> when (item) {
                is ApprovalInformationItem -> binding.setSection(item.sectionTitle, item.institutionName, item.fields)
                is ApprovalDepositInfo -> binding.setSection(item.depositName, null, item.fields)
                is ApprovalCreditCard -> binding.setSection(item.cardType, item.cardNumber, item.creditCardAccountNumberWithOwner)
                else -> {}
            }
            is ItemPendingApprovalGenericBinding -> if (item is ApprovalDepositProduct) {
                // Flushes pending bindings before the texts are set, so the flush after the when
                // does not write the layout's expressions over them. ApprovalDepositProduct is
                // never given to this layout as its item; its title and name are written to the
                // views directly.
                binding.executePendingBindings()
                binding.tvTitle.text = item.title
                binding.tvValue.text = item.name
            } else {
                // ApprovalGenericItem, and any view type generate does not list, goes in as the
                // layout's item variable. setVariable returns false and binds nothing if the
                // layout has no such variable.
                binding.setVariable(BR.item, item)
            }
            is ItemPendingApprovalHorizontalGenericItemBinding -> {
                // The cast holds because only ITEM_GENERIC_HORIZONTAL inflates this layout. Each
                // text view takes the row's own style resource, so one layout serves any pairing
                // of label and value styles.
                item as ApprovalHorizontalGenericItem
                binding.item = item
                TextViewCompat.setTextAppearance(binding.tvTitle, item.titleStyle)
                TextViewCompat.setTextAppearance(binding.tvValue, item.valueStyle)
            }
            is ItemPendingApprovalCarInfoBinding -> {
                // Only ITEM_FINE_INFO inflates this layout. The fine's label/value rows are handed
                // to the key-value list directly; the rest of the row goes in as the item.
                item as ApprovalFineInformation
                binding.item = item
                binding.kvlFineDetails.setValues(item.fineDetails)
            }
            is ItemPendingApprovalInternationalBeneficiaryBinding ->
                binding.internationalBeneficiary = item as ApprovalInternationalBeneficiary
            else -> binding.setVariable(BR.item, item)
        }
        // Runs the bindings now instead of on the next frame, so a recycled holder does not
        // briefly show the previous row's data.
        holder.binding.executePendingBindings()
    }

    /**
     * Fills the shared information layout. A null subtitle becomes empty text, so a recycled row
     * does not keep another row's institution name. The fields accept String or SpannableString
     * pairs.
     */
    private fun ItemPendingApprovalInformationViewBinding.setSection(
        title: String,
        subtitle: String?,
        fields: List<Pair<CharSequence, CharSequence>>
    ) {
        tvSectionTitle.text = title
        tvInstitutionName.text = subtitle.orEmpty()
        kvlFields.setValues(fields)
    }
}

/*
 * Displays the pension section of the finance overview as a list of mixed rows: pension products,
 * an add-pension action, a title, a loading indicator and an error state. The base adapter gets
 * each item's code from getSubViewType. createSubViewHolder turns that code into a holder, and
 * bindSubViewHolder casts the holder to match the item's class and binds it. Click callbacks live
 * in fields the host replaces through the setters.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewAddPensionBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewPensionBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewPension
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionTitleView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * This is the pension product adapter to be used for Pension Product.
 *
 */
class PensionAdapter : OverviewAdapter<OverviewPension, RecyclerView.ViewHolder>() {

    /**
     * Handed to the error row by value at bind time, so assigning a new lambda only reaches error
     * rows bound after the change.
     */
    override var tryAgainActionListener: () -> Unit = { }

    /**
     * The click listener on Add Pension / Open Account view
     */
    private var addPensionAction: () -> Unit = { }

    /**
     * The click listener on PensionItem
     *
     * @arg PensionItem
     */
    private var actionListener: (PensionItem) -> Unit = { }

    /**
     * These codes must equal the viewType values the model items report through getSubViewType.
     * Any other code, including an unknown one, falls through to the pension product row.
     */
    override fun createSubViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            99911 -> OverviewItemErrorViewHolder(
                ItemOverviewErrorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            100011 -> OverviewItemLoadingViewHolder(
                ItemOverviewLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            200011 -> OverviewItemTitleViewHolder(
                ItemOverviewTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            11002 -> OverviewAddPensionViewHolder(
                ItemOverviewAddPensionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            else -> OverviewPensionViewHolder(
                ItemOverviewPensionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }

    /**
     * Replaces the product-row callback. Bound rows call it through the field at tap time, so they
     * use the new listener without a rebind.
     */
    fun setActionListener(listener: (PensionItem) -> Unit) {
        actionListener = listener
    }

    fun setAddPensionActionListener(listener: () -> Unit) {
        addPensionAction = listener
    }

    /**
     * The branch is chosen by the item's class, not by the holder, so each item class must report
     * the view type of the holder it casts to. For example, a PensionItem reporting 11002 would
     * receive an OverviewAddPensionViewHolder and the cast would throw ClassCastException. An item
     * of any other OverviewPension class binds nothing.
     */
    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: OverviewPension,
        title: String?,
        isTitleVisible: Boolean,
    ) {
        when {
            item is PensionItem ->
                (holder as OverviewPensionViewHolder).bind(item)

            item is PensionActionItem ->
                (holder as OverviewAddPensionViewHolder).bind(item.actionText)

            item is PensionErrorView ->
                (holder as OverviewItemErrorViewHolder).bind(
                    item.errorViewState,
                    tryAgainActionListener,
                )

            item is PensionLoadingView ->
                (holder as OverviewItemLoadingViewHolder).bind(item.isLoading)

            item is PensionTitleView ->
                (holder as OverviewItemTitleViewHolder).bind(
                    item.title,
                    item.isVisible,
                )
        }
    }

    /**
     * The code comes straight from the model, which is what ties each item class to one branch of
     * createSubViewHolder.
     */
    override fun getSubViewType(position: Int, item: OverviewPension): Int {
        return item.viewType
    }

    inner class OverviewAddPensionViewHolder(binding: ItemOverviewAddPensionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val binding: ItemOverviewAddPensionBinding = binding
            get() = field

        fun bind(itemText: String) {
            binding.item = itemText

            // The lambda reads addPensionAction when tapped, so a listener set later still applies
            // to this row.
            itemView.click(true) { addPensionAction() }
        }
    }

    inner class OverviewPensionViewHolder(binding: ItemOverviewPensionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val binding: ItemOverviewPensionBinding = binding
            get() = field

        fun bind(pensionItem: PensionItem) {
            // Installed on every bind so a recycled holder reports the item it now shows, not the
            // one it held before.
            itemView.click(true) { actionListener(pensionItem) }

            binding.item = pensionItem
        }
    }
}

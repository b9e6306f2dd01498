/*
 * Turns a list of credit-card overview entries into RecyclerView rows of five kinds: card,
 * add-card action, error, loading and title. getSubViewType reports each entry's own viewType,
 * createSubViewHolder maps that number to a holder, and bindSubViewHolder casts the holder back to
 * the kind the entry's class expects, so an entry's viewType and its class must agree. Taps leave
 * the adapter through the listener properties, which callers replace; their defaults do nothing.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewAddCreditCardBinding
import al.com.bkt.mobile.databinding.ItemOverviewCreditCardBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewCreditCard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CreditCardAdapter : OverviewAdapter<OverviewCreditCard, RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped card's type and its index among card entries only, not its adapter
     * position.
     */
    var actionListener: (cardType: String, position: Int) -> Unit = { _, _ -> }
    var addCreditCardActionListener: () -> Unit = {}
    /**
     * The current value is handed to each error row as it is bound, so rows bound before a
     * reassignment keep the earlier lambda until they are bound again.
     */
    override var tryAgainActionListener: () -> Unit = {}

    // Any view type not listed here is shown as a credit card row.
    override fun createSubViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            5002 -> OverviewAddCreditCardViewHolder(
                ItemOverviewAddCreditCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            // The error, loading and title rows use the same holder classes as DepositAdapter;
            // only the view type numbers differ.
            9995 -> OverviewItemErrorViewHolder(
                ItemOverviewErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            10002 -> OverviewItemLoadingViewHolder(
                ItemOverviewLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            20002 -> OverviewItemTitleViewHolder(
                ItemOverviewTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> OverviewCreditCardViewHolder(
                ItemOverviewCreditCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: OverviewCreditCard,
        title: String?,
        isTitleVisible: Boolean
    ) {
        // Each cast assumes createSubViewHolder built the matching holder for this item's
        // viewType; a mismatch throws ClassCastException. An item of any class not listed here is
        // not bound at all.
        when (item) {
            is CardItem -> {
                (holder as OverviewCreditCardViewHolder).bind(item)
            }

            is CardActionItem -> {
                (holder as OverviewAddCreditCardViewHolder).bind(item.actionText)
                // The add-card tap is attached here on every bind, while the holder's own bind
                // only sets the text.
                holder.itemView.click(true) {
                    addCreditCardActionListener()
                }
            }

            is CreditCardErrorView -> {
                (holder as OverviewItemErrorViewHolder).bind(item.errorViewState, tryAgainActionListener)
            }

            is CreditCardLoadingView -> {
                (holder as OverviewItemLoadingViewHolder).bind(item.isLoading)
            }

            is CreditCardTitleView -> {
                (holder as OverviewItemTitleViewHolder).bind(item.title, item.isVisible)
            }
        }
    }

    /**
     * The type depends only on the item, so the same entry gets the same holder wherever it sits.
     */
    override fun getSubViewType(position: Int, item: OverviewCreditCard): Int = item.viewType

    inner class OverviewCreditCardViewHolder(val binding: ItemOverviewCreditCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(creditCardItem: CardItem) {
            // Counts CardItem entries only, matching by equals: with items [title, card A, card B,
            // add action], card B gets 1 while its adapter position is 2. An item not in the list
            // gives -1, and among equal items the first index wins.
            val position =
                items.filterIsInstance<CardItem>().indexOf(creditCardItem)
            // The index is captured when the row is bound, so it reflects the list as it stood at
            // that bind.
            itemView.click(true) {
                actionListener.invoke(
                    creditCardItem.cardType,
                    position
                )
            }
            binding.item = creditCardItem
        }
    }

    inner class OverviewAddCreditCardViewHolder(val binding: ItemOverviewAddCreditCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemText: String) {
            binding.item = itemText
        }
    }

}

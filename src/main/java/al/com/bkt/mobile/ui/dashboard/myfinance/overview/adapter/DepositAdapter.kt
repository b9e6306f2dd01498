/*
 * Turns a list of deposit overview entries into RecyclerView rows of five kinds: deposit,
 * add-deposit action, error, loading and title. Each entry's own viewType picks the holder in
 * createSubViewHolder, and bindSubViewHolder casts that holder back to the kind the entry's class
 * expects, so the two must agree. Taps are passed out through the listener properties, whose
 * defaults do nothing until a caller assigns them.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewAddDepositBinding
import al.com.bkt.mobile.databinding.ItemOverviewDepositBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewDeposit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DepositAdapter : OverviewAdapter<OverviewDeposit, RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped deposit's name, or an empty string when it has none, and its reference
     * number.
     */
    var actionListener: (name: String, referenceNumber: String) -> Unit = { _, _ -> }
    var addDepositActionListener: () -> Unit = {}
    /**
     * The current value is passed to each error row when bound, so already-bound rows keep the
     * older lambda until rebound.
     */
    override var tryAgainActionListener: () -> Unit = {}

    // Any view type not listed here is shown as a deposit row.
    override fun createSubViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The error, loading and title holders are shared with CreditCardAdapter, but under
            // different view type numbers.
            6002 -> OverviewAddDepositViewHolder(
                ItemOverviewAddDepositBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            9996 -> OverviewItemErrorViewHolder(
                ItemOverviewErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            10004 -> OverviewItemLoadingViewHolder(
                ItemOverviewLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            20004 -> OverviewItemTitleViewHolder(
                ItemOverviewTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> OverviewDepositViewHolder(
                ItemOverviewDepositBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: OverviewDeposit,
        title: String?,
        isTitleVisible: Boolean
    ) {
        // A holder of the wrong class for the item's viewType makes the cast throw
        // ClassCastException; an item of an unlisted class is left unbound.
        when (item) {
            is DepositItem -> {
                (holder as OverviewDepositViewHolder).bind(item)
            }

            is DepositActionItem -> {
                (holder as OverviewAddDepositViewHolder).bind(item.actionText)
            }

            is DepositErrorView -> {
                (holder as OverviewItemErrorViewHolder).bind(item.errorViewState, tryAgainActionListener)
            }

            is DepositLoadingView -> {
                (holder as OverviewItemLoadingViewHolder).bind(item.isLoading)
            }

            is DepositTitleView -> {
                (holder as OverviewItemTitleViewHolder).bind(item.title, item.isVisible)
            }
        }
    }

    /**
     * Position is ignored; the entry alone decides its row type.
     */
    override fun getSubViewType(position: Int, item: OverviewDeposit): Int = item.viewType

    inner class OverviewDepositViewHolder(val binding: ItemOverviewDepositBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(depositItem: DepositItem) {
            // Each bind replaces the row's tap action, so a recycled row always reports the
            // deposit it now shows.
            itemView.click(true) {
                // A null name is sent as an empty string, so the listener never receives null for
                // it.
                actionListener.invoke(depositItem.name ?: "", depositItem.referenceNumber)
            }
            binding.item = depositItem
        }
    }

    inner class OverviewAddDepositViewHolder(val binding: ItemOverviewAddDepositBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemText: String) {
            binding.item = itemText
            // Unlike the credit-card adapter, the add action's tap is wired inside the holder, on
            // each bind.
            itemView.click(true) {
                addDepositActionListener()
            }
        }
    }
}

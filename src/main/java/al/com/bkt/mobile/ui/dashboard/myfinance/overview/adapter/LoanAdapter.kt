/*
 * Shows the loan section of the finance overview by plugging loan-specific rows into
 * OverviewAdapter. For each row, the base adapter calls getSubViewType, which returns the item's
 * own viewType. createSubViewHolder maps that number to a holder class, and bindSubViewHolder
 * later casts the holder according to the item's Kotlin type. The two must agree: an item whose
 * viewType reaches a different branch than its class expects fails the cast with a
 * ClassCastException. Callers assign the listener properties to receive taps, and each defaults to
 * doing nothing.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewAddDigitalLoanBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoanBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoanOfferBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanOffer
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewLoan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LoanAdapter : OverviewAdapter<OverviewLoan, RecyclerView.ViewHolder>() {

    /**
     * Overrides the base's abstract listener; bindSubViewHolder hands its current value to each
     * error row when that row is bound.
     */
    override var tryAgainActionListener: () -> Unit = {}
    /**
     * Read when a loan row is tapped rather than at bind time, so replacing it also affects rows
     * already on screen; it receives the LoanItem bound to that row.
     */
    var loanActionListener: (LoanItem) -> Unit = { }
    /**
     * Also read at tap time, from the handler attached to the add-loan row in bindSubViewHolder.
     */
    var addLoanActionListener: () -> Unit = {}

    override fun createSubViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any viewType not listed in these branches falls through to the plain loan row holder.
        return when (viewType) {

            // Every holder inflates with attachToParent false, because RecyclerView attaches the
            // returned view itself.
            7003 -> OverviewAddDigitalLoanViewHolder(
                    ItemOverviewAddDigitalLoanBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )

            7002 -> OverviewLoanOfferViewHolder(
                    ItemOverviewLoanOfferBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )

            10003 -> OverviewItemLoadingViewHolder(
                    ItemOverviewLoadingBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )

            9997 -> OverviewItemErrorViewHolder(
                    ItemOverviewErrorBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )

            20003 -> OverviewItemTitleViewHolder(
                    ItemOverviewTitleBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )

            else ->  OverviewLoanViewHolder(
                    ItemOverviewLoanBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
        }
    }

    override fun bindSubViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: OverviewLoan,
            title: String?,
            isTitleVisible: Boolean
    ) {
        // Rows are dispatched by the item's class, not by the viewType that chose the holder at
        // creation, so each branch's cast relies on that pairing.
        when (item) {
            is LoanItem -> (holder as OverviewLoanViewHolder).bind(item)
            is LoanOffer -> (holder as OverviewLoanOfferViewHolder).bind(item)
            is LoanActionItem -> {
                (holder as OverviewAddDigitalLoanViewHolder).bind(item.actionText)
                // The tap handler for this row is attached here rather than in the holder, whose
                // bind only receives the text.
                holder.itemView.click(true) {
                    addLoanActionListener()
                }
            }
            is LoanErrorView -> (holder as OverviewItemErrorViewHolder).bind(item.errorViewState, tryAgainActionListener)
            is LoanLoadingView -> (holder as OverviewItemLoadingViewHolder).bind(item.isLoading)
            is LoanTitleView -> (holder as OverviewItemTitleViewHolder).bind(item.title, item.isVisible)
        }
    }

    /**
     * It must differ from the base adapter's EMPTY_VIEW_TYPE (1); otherwise creation yields a
     * blank EmptyViewHolder and the cast in bindSubViewHolder fails.
     */
    override fun getSubViewType(position: Int, item: OverviewLoan): Int = item.viewType

    inner class OverviewAddDigitalLoanViewHolder(val binding: ItemOverviewAddDigitalLoanBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(itemText: String) {
            binding.item = itemText
        }

    }

    inner class OverviewLoanOfferViewHolder(val binding: ItemOverviewLoanOfferBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(loanItem: LoanOffer) {
            binding.item = loanItem
        }
    }

    inner class OverviewLoanViewHolder(val binding: ItemOverviewLoanBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * The lambda captures loanItem, so the handler is attached on every bind to report the
         * item this recycled row now shows.
         */
        fun bind(loanItem: LoanItem) {
            binding.root.click(true) {
                loanActionListener(loanItem)
            }
            binding.item = loanItem
        }
    }
}

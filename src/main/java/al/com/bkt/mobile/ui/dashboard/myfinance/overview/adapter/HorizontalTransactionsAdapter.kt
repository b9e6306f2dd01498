/*
 * Wraps a list of finance transactions in an outer adapter that shows at most one row, and the
 * first item's view type decides what that row is. Transaction view types inflate a nested
 * RecyclerView and hand the whole list to a PendingTransactionAdapter. The other view types show
 * either an error row with a retry button or a loading row. Callers assign the three callbacks and
 * then call setItems, which replaces the list and sends one insert, change or remove notification
 * for row 0.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemOverviewTransactionsLoadingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItemErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItemLoadingView
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class HorizontalTransactionsAdapter(
    private val tokenProvider: TokenProvider,
    private val beneficiaryIconUtil: BeneficiaryIconUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced in full by setItems, and the row's view type is read from its first element.
     */
    private val items = mutableListOf<MyFinanceTransaction>()

    /**
     * The nested adapter's lambdas read this property when a tap happens, so assigning it after
     * the holder exists still takes effect.
     */
    var invitationClick: ((invitation: InvitationItem) -> Unit) = { _ -> }
    var transactionClick: ((transaction: TransactionItem) -> Unit) = { _ -> }
    var tryAgainActionListener: () -> Unit = {}

    // All items are shown inside a single horizontal row
    override fun getItemCount() = if (items.isNotEmpty()) 1 else 0

    /**
     * Because getItemCount is at most 1, position is always 0. For example, a list whose first
     * item is a loading item shows only the loading row.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    /**
     * Any view type other than the four listed throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2001,
            2003 -> {
                // The root of this layout must itself be a RecyclerView, or the cast throws.
                val recyclerView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_overview_transactions_container, parent, false
                ) as RecyclerView
                HorizontalTransactionViewHolder(recyclerView)
            }

            9992 -> {
                val binding = LayoutErrorSmallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TransactionItemErrorViewHolder(binding)
            }

            10007 -> {
                val binding = ItemOverviewTransactionsLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TransactionItemLoadingViewHolder(binding)
            }

            else -> throw IllegalStateException("Unknown item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The whole list, not a single item, is passed to the nested adapter.
            2001,
            2003 -> {
                (holder as HorizontalTransactionViewHolder).bind(items)
            }

            // These casts assume that the item at position 0 is the class matching the view type
            // reported for it.
            10007 -> {
                (holder as TransactionItemLoadingViewHolder).bind(items[position] as TransactionItemLoadingView)
            }

            9992 -> {
                (holder as TransactionItemErrorViewHolder).bind(
                    items[position] as TransactionItemErrorView,
                    tryAgainActionListener
                )
            }
        }
    }

    inner class HorizontalTransactionViewHolder(val view: RecyclerView) :
        RecyclerView.ViewHolder(view) {
        /**
         * The nested adapter is created once per holder, so later binds only pass new items to it.
         */
        init {
            val pendingTransactionAdapter = PendingTransactionAdapter(tokenProvider, beneficiaryIconUtil).apply {
                itemClick = { transactionClick.invoke(it) }
                invitationItemClick = { invitationClick(it) }
            }
            view.adapter = pendingTransactionAdapter
        }

        /**
         * Does nothing if the view's adapter is not a PendingTransactionAdapter.
         */
        fun bind(items: List<MyFinanceTransaction>) {
            (view.adapter as? PendingTransactionAdapter)?.setItems(items)
        }
    }

    inner class TransactionItemErrorViewHolder(val binding: LayoutErrorSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(error: TransactionItemErrorView, tryAgainActionListener: () -> Unit) {
            binding.errorViewState = error.errorViewState
            // Each bind registers the listener passed in for that bind.
            binding.ivTryAgain.click {
                tryAgainActionListener.invoke()
            }
        }
    }

    inner class TransactionItemLoadingViewHolder(val binding: ItemOverviewTransactionsLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransactionItemLoadingView) {
            binding.progressBar.isVisible = item.isLoading
        }
    }

    /**
     * The emptiness of the old and new lists is captured before the list is replaced, and it picks
     * the notification. Non-empty to non-empty changes row 0, empty to non-empty inserts it,
     * non-empty to empty removes it, and empty to empty sends nothing.
     */
    fun setItems(newItems: List<MyFinanceTransaction>) {
        val oldIsEmpty = this.items.isEmpty()
        val newIsEmpty = newItems.isEmpty()

        this.items.clear()
        this.items.addAll(newItems)

        if (!oldIsEmpty && !newIsEmpty) {
            notifyItemChanged(0)
        }
        if (oldIsEmpty && !newIsEmpty) {
            notifyItemInserted(0)
        }
        if (!oldIsEmpty && newIsEmpty) {
            notifyItemRemoved(0)
        }
    }
}

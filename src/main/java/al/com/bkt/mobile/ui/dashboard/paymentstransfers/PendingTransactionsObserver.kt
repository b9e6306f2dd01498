/*
 * Reacts to a new pending-transaction list. It stops the refresh spinner and shows the show-more
 * button only when there are more than two items. It then fills the expandable section with the
 * list's key/value header and at most its first two transactions.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.databinding.FragmentPaymentsTransfersBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList

class PendingTransactionsObserver(
    private val binding: FragmentPaymentsTransfersBinding,
    private val fragment: PaymentsTransfersFragment,
) : Function1<PendingTransactionList, Unit> {

    override fun invoke(pendingTransactionList: PendingTransactionList) {
        binding.swipeContainer.isRefreshing = false
        // Only two transactions are shown inline; the rest are reached via "show more"
        if (pendingTransactionList.transactions.size > 2) {
            binding.btnShowMore.visible()
        } else {
            binding.btnShowMore.gone()
        }
        // The listener is rebound on every update, so show-more always opens the newest full list.
        binding.btnShowMore.click(ShowMoreClick(fragment, pendingTransactionList))
        // With five transactions, only rows for the first two are built here.
        binding.expandablePendingTransactions.setData(
            pendingTransactionList.displayKeyValue,
            pendingTransactionList.transactions.take(2),
            KeyValueItemFactory(fragment),
            PendingPaymentItemFactory(fragment)
        )
    }
}

/*
 * Show-more click handler that opens the pending transaction list screen with every transaction in
 * the list it holds.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import com.google.android.material.button.MaterialButton

class ShowMoreClick(
    private val fragment: PaymentsTransfersFragment,
    private val list: PendingTransactionList,
) : Function1<MaterialButton, Unit> {

    override fun invoke(button: MaterialButton) {
        // The cast requires the transactions to be an ArrayList at runtime.
        fragment.navigator.navigateToPendingTransactionList(
            fragment.requireContext(), list.transactions as ArrayList<TransactionItem>
        )
    }
}

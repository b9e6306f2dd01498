/*
 * Row click handler that opens the pending money request screen for one transaction, flagging the
 * flow as started from payments and transfers.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.view.View

class PendingRequestClick(
    private val fragment: PaymentsTransfersFragment,
    private val transaction: MyFinanceTransaction
): Function1<View, Unit> {

    override fun invoke(view: View) {
        // The stored transaction must be a TransactionItem or the cast throws, and requireContext
        // throws if the fragment is detached.
        fragment.navigator.navigateToPendingMoneyRequest(
            fragment.requireContext(),
            transaction as TransactionItem,
            PendingRequestFlowMode.PAYMENTS_AND_TRANSFERS
        )
    }
}

/*
 * Reacts to a refresh flag by asking the view model to reload pending transactions.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

internal class PendingTransactionsRefreshObserver(private val viewModel: PaymentsTransfersViewModel) : (Boolean) -> Unit {

    override fun invoke(refresh: Boolean) {

        // A false flag is ignored; only true triggers a reload.
        if (refresh) {
            viewModel.getPendingTransactions()
        }
    }
}

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.pendingtransactions

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem

/**
 * Holds the pending money requests shown by [PendingTransactionsActivity]; they come with the intent, nothing
 * is loaded here.
 */
class PendingTransactionsViewModel : BaseViewModel() {
    var transactions: List<TransactionItem> = emptyList()
}

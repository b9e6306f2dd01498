package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

/**
 * Date header of a transaction list: name is the text shown, rawDate the date it was made from.
 */
data class TransactionHeader(
    val name: String?,
    val rawDate: String?
) : MyFinanceTransaction(2002)

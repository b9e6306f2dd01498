package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

/**
 * Date header of a transaction list: name is the text shown, rawDate the date it was made from,
 * isNight whether it heads night-time rows.
 */
data class TransactionHeader(
    val name: String?,
    val rawDate: String?,
    val isNight: Boolean? = null
) : MyFinanceTransaction(2002)

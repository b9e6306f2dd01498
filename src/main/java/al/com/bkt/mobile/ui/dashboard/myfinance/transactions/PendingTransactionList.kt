package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

/**
 * The pending section of a transaction list: displayKeyValue is the group row (title, value),
 * transactions the rows under it (date headers and transactions).
 */
data class PendingTransactionList(
    val displayKeyValue: Pair<String, String>,
    val transactions: List<MyFinanceTransaction>
)

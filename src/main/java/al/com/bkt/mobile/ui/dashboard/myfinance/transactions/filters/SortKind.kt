package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

/**
 * What a list (transactions, offers) is sorted by; the name is what SortItem.toString sends.
 */
enum class SortKind {
    DATE,
    AMOUNT,
    NAME
}

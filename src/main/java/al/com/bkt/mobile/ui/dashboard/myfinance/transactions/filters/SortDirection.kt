package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

/**
 * The order of a sort (SortItem).
 */
enum class SortDirection {
    ASCENDING,
    DESCENDING
}

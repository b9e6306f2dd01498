package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

/**
 * Which transactions the list shows: all, only categorized or only uncategorized ones; Empty when
 * there are none.
 */
enum class BudgetTransactionListFilterType {
    All,
    Categorized,
    Uncategorized,
    Empty
}

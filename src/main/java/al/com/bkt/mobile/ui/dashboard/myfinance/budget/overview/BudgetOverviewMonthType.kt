package al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview

/**
 * Which month the budget overview shows, counted back from the current one.
 */
enum class BudgetOverviewMonthType {
    CURRENT_MONTH,
    LAST_MONTH,
    OLDER_MONTH
}

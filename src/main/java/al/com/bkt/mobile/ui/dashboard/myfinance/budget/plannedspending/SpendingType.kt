package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

/**
 * Whether a planned spending is still planned or already spent; code is what the budget service
 * stores.
 */
enum class SpendingType(val code: String) {
    PLANNED("PLANNED"),
    SPENT("SPENT")
}

package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

/**
 * Whether the planned spending screen adds a new spending or updates an existing one.
 */
enum class BudgetPlannedSpendingModifyType {
    ADD,
    UPDATE
}

package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

/**
 * Whether saving the budget settings creates them or updates the existing ones.
 */
enum class BudgetSettingsType {
    CREATE,
    UPDATE
}

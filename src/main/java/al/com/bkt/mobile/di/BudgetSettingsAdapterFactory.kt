package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsSelectedAccountsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating BudgetSettingsSelectedAccountsAdapter instances
 */
object BudgetSettingsAdapterFactory {
    /**
     * Each call returns a new adapter; the scope and params arguments are ignored.
     */
    fun create(scope: Scope, params: ParametersHolder): BudgetSettingsSelectedAccountsAdapter {
        // No dependencies needed for this adapter
        return BudgetSettingsSelectedAccountsAdapter()
    }
}

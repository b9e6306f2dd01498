/*
 * Builds a BudgetSettingsViewModel for Koin, resolving its repository, two account mappers and
 * string provider from the given scope by the types their constructor parameters declare.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetSettingsViewModelFactory : (Scope, ParametersHolder) -> BudgetSettingsViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = BudgetSettingsViewModel(
        repository = scope.get(),
        accountModelMapper = scope.get(),
        selectedAccountModelMapper = scope.get(),
        stringProvider = scope.get()
    )
}

/*
 * Creates a BudgetViewModel whose only dependency, the BudgetRepository, is resolved from the
 * given Koin scope using the default, unqualified definition.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.BudgetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetViewModelDefinition {

    fun create(scope: Scope, params: ParametersHolder) =
        BudgetViewModel(
            scope.get(BudgetRepository::class, null, null),
        )
}

/*
 * Builds a BudgetPlannedSpendingViewModel for Koin. Each of its three constructor arguments is
 * resolved from the given scope, and the parameters holder is ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.BudgetPlannedSpendingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetPlannedSpendingViewModelFactory : Function2<Scope, ParametersHolder, BudgetPlannedSpendingViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        BudgetPlannedSpendingViewModel(scope.get(), scope.get(), scope.get())
}

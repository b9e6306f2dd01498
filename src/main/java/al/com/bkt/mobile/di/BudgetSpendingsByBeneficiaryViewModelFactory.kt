/*
 * Builds BudgetSpendingsByBeneficiaryViewModel, with its single repository resolved from the Koin
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetSpendingsByBeneficiaryViewModelFactory {
    /**
     * Returns a new instance on each call, built with whatever repository definition the scope
     * holds.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): BudgetSpendingsByBeneficiaryViewModel =
        BudgetSpendingsByBeneficiaryViewModel(
            repository = scope.get(),
        )
}

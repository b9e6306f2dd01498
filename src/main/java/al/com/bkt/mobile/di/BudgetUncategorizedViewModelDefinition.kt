/*
 * Creates a new BudgetUncategorizedTransactionsViewModel on each invocation and takes its budget
 * repository, string provider and transaction mapper from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetUncategorizedTransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BudgetUncategorizedViewModelDefinition : (Scope, ParametersHolder) -> BudgetUncategorizedTransactionsViewModel {
    /**
     * Each scope.get() call resolves a binding by the declared type of its named parameter.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = BudgetUncategorizedTransactionsViewModel(
        budgetRepository = scope.get(),
        stringProvider = scope.get(),
        myFinanceTransactionMapper = scope.get()
    )
}

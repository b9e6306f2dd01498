/*
 * Builds a StatementTransactionsViewModel on each invocation and takes its single repository from
 * the Koin scope passed in. Each call returns a new instance.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.statements.previous.transactions.StatementTransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatementTransactionsViewModelDefinition : (Scope, ParametersHolder) -> StatementTransactionsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = StatementTransactionsViewModel(
        repository = scope.get()
    )
}

/*
 * Builds CurrentStatementViewModel for Koin from two scope lookups: the
 * CreditCardStatementRepository and the al.com.bkt.mobile.util StringProvider.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.ui.card.credit.statements.current.CurrentStatementViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CurrentStatementViewModelFactory : Function2<Scope, ParametersHolder, CurrentStatementViewModel> {
    /**
     * Each call yields a new view model, and Koin throws if either dependency lacks a definition
     * reachable from this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CurrentStatementViewModel =
        CurrentStatementViewModel(
            scope.get<CreditCardStatementRepository>(),
            scope.get<StringProvider>()
        )
}

/*
 * Creates a CreditCardStatusCheckerViewModel each time it is invoked, resolving the status check
 * repository and the scope manager from the given Koin scope in the order the constructor declares
 * them.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardStatusCheckRepository
import al.com.bkt.mobile.ui.card.credit.CreditCardStatusCheckerViewModel
import al.com.bkt.mobile.util.ScopeManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreditCardStatusCheckerViewModelCreator : (Scope, ParametersHolder) -> CreditCardStatusCheckerViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardStatusCheckerViewModel =
        CreditCardStatusCheckerViewModel(
            scope.get<CreditCardStatusCheckRepository>(),
            scope.get<ScopeManager>(),
        )
}

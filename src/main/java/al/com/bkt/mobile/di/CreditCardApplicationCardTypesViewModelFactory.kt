/*
 * Supplies Koin with a CreditCardApplicationCardTypesViewModel wired to the card application and
 * status-check repositories found in the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.data.repository.CreditCardStatusCheckRepository
import al.com.bkt.mobile.ui.card.credit.application.cardtypes.CreditCardApplicationCardTypesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreditCardApplicationCardTypesViewModelFactory : (Scope, ParametersHolder) -> CreditCardApplicationCardTypesViewModel {
    /**
     * Each invocation constructs a new view model. Whether the two repositories are shared
     * instances depends on how they are defined in the scope, not on this code.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardApplicationCardTypesViewModel =
        CreditCardApplicationCardTypesViewModel(
            scope.get<CreditCardApplicationRepository>(),
            scope.get<CreditCardStatusCheckRepository>()
        )
}

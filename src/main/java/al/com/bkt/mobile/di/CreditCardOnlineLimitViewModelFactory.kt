/*
 * Creates a CreditCardOnlineLimitViewModel whose single constructor argument is resolved from the
 * Koin scope by type. If no definition exists for that type, the get() call throws.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.details.onlinelimit.CreditCardOnlineLimitViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreditCardOnlineLimitViewModelFactory : Function2<Scope, ParametersHolder, CreditCardOnlineLimitViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardOnlineLimitViewModel = CreditCardOnlineLimitViewModel(
        scope.get(),
    )

    companion object {
        val instance = CreditCardOnlineLimitViewModelFactory()
    }
}

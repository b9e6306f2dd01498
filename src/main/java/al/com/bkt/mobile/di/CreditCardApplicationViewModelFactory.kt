/*
 * Supplies Koin with a new CreditCardApplicationViewModel on each call. The view model takes no
 * constructor arguments, so nothing is resolved from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreditCardApplicationViewModelFactory : Function2<Scope, ParametersHolder, CreditCardApplicationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardApplicationViewModel = CreditCardApplicationViewModel()
    companion object {
        val instance = CreditCardApplicationViewModelFactory()
    }
}

/*
 * Koin definition that constructs a new CardPaymentViewModel, with no constructor dependencies,
 * each time the container invokes it.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.payment.CardPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardPaymentViewModelFactory :
    Function2<Scope, ParametersHolder, CardPaymentViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CardPaymentViewModel()

}

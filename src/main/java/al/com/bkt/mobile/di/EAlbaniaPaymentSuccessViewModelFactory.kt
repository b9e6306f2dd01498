/*
 * Koin definition that returns a new EAlbaniaPaymentSuccessViewModel on every invocation; that
 * view model takes no constructor dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.success.EAlbaniaPaymentSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EAlbaniaPaymentSuccessViewModelFactory :
    Function2<Scope, ParametersHolder, EAlbaniaPaymentSuccessViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        EAlbaniaPaymentSuccessViewModel()

}

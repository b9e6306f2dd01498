/*
 * Koin definition that returns a new PolicePaymentSuccessViewModel on every invocation; that view
 * model takes no constructor dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.PolicePaymentSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PolicePaymentSuccessViewModelFactory :
    Function2<Scope, ParametersHolder, PolicePaymentSuccessViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PolicePaymentSuccessViewModel()

}

/*
 * Returns a new GiroPaymentSuccessViewModel per call; its constructor takes no arguments, so
 * nothing is fetched from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.success.GiroPaymentSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GiroPaymentSuccessViewModelCreator : (Scope, ParametersHolder) -> GiroPaymentSuccessViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GiroPaymentSuccessViewModel =
        GiroPaymentSuccessViewModel()
}

/*
 * Hands Koin a new fine payment success view model on each invocation, built with no arguments, so
 * the scope is never consulted for dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.success.FinePaymentSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FinePaymentSuccessViewModelFactory : Function2<Scope, ParametersHolder, FinePaymentSuccessViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): FinePaymentSuccessViewModel {
        return FinePaymentSuccessViewModel(
        )
    }
}

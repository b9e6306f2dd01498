/*
 * Defines how Koin builds TreasuryPaymentSuccessViewModel, whose constructor takes no arguments,
 * so each call returns a new instance without touching the scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TreasuryPaymentSuccessViewModelFactory : Function2<Scope, ParametersHolder, TreasuryPaymentSuccessViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TreasuryPaymentSuccessViewModel =
        TreasuryPaymentSuccessViewModel()
}

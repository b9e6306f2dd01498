/*
 * Koin factory function that returns TvRechargeSuccessViewModel and reads nothing from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.success.TvRechargeSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TvRechargeSuccessViewModelFactory :
    Function2<Scope, ParametersHolder, TvRechargeSuccessViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TvRechargeSuccessViewModel {
        // Each call builds a new instance with no arguments.
        return TvRechargeSuccessViewModel()
    }
}

/*
 * Supplies Koin with a factory that builds an AtkPaymentSuccessViewModel with no dependencies; the
 * scope and parameters Koin passes in are not read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.success.AtkPaymentSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AtkPaymentSuccessViewModelFactory :
  (Scope, ParametersHolder) -> AtkPaymentSuccessViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AtkPaymentSuccessViewModel =
    AtkPaymentSuccessViewModel()
}

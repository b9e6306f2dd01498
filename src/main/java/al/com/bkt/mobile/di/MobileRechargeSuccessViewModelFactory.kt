/*
 * Returns a new MobileRechargeSuccessViewModel on each call; it has no dependencies, so the scope
 * and the parameters stay unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.success.MobileRechargeSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileRechargeSuccessViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder) = MobileRechargeSuccessViewModel()

}

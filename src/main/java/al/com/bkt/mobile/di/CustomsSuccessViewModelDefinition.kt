/*
 * Supplies CustomsSuccessViewModel instances. The view model takes no dependencies, so each
 * invocation only calls its no-argument constructor.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.success.CustomsSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CustomsSuccessViewModelDefinition : (Scope, ParametersHolder) -> CustomsSuccessViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = CustomsSuccessViewModel()
}

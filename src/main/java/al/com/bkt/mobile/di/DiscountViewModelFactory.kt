/*
 * Builds DiscountViewModel, which takes no constructor arguments, so nothing is fetched from the
 * Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.discount.DiscountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DiscountViewModelFactory {
    /**
     * Returns a new instance per call.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): DiscountViewModel = DiscountViewModel()
}

/*
 * Builds TvRechargeDetailsViewModel from a mobile recharge repository, a transfer repository and a
 * string provider, all resolved from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details.TvRechargeDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TvRechargeDetailsViewModelFactory {
    /**
     * Lookups run in the written argument order, and the first missing definition stops creation.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): TvRechargeDetailsViewModel =
        TvRechargeDetailsViewModel(
            mobileRechargeRepository = scope.get(),
            transferRepository = scope.get(),
            stringProvider = scope.get()
        )
}

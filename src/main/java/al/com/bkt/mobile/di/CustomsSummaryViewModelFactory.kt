/*
 * Builds CustomsSummaryViewModel from three dependencies resolved from the Koin scope: a customs
 * repository, a customer id provider and a string provider.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.summary.CustomsSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomsSummaryViewModelFactory {
    /**
     * Named arguments tie each scope lookup to its constructor parameter, so their order does not
     * affect binding.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): CustomsSummaryViewModel =
        CustomsSummaryViewModel(
            customsRepository = scope.get(),
            customerIdProvider = scope.get(),
            stringProvider = scope.get(),
        )
}

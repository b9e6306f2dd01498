/*
 * Builds PaymentMenuViewModel, resolving its string provider and customs repository from the Koin
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu.PaymentMenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentMenuViewModelFactory {
    /**
     * Each dependency is looked up by type at call time, every time this runs.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): PaymentMenuViewModel =
        PaymentMenuViewModel(
            stringProvider = scope.get(),
            customsRepository = scope.get(),
        )
}

/*
 * Builds a GiroPaymentDetailsViewModel from two repositories and a string provider, each resolved
 * from a Koin scope by the type of the constructor parameter it fills.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details.GiroPaymentDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GiroPaymentDetailsViewModelFactory {
    fun createGiroPaymentDetailsViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GiroPaymentDetailsViewModel {
        return GiroPaymentDetailsViewModel(
            giroPaymentRepository = scope.get(),
            transferRepository = scope.get(),
            stringProvider = scope.get(),
        )
    }
}

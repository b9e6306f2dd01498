/*
 * Builds the FinePaymentViewModel from the Kosovo traffic-fine package, with its repository
 * resolved from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment.FinePaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KosovoFinePaymentViewModelFactory {
    /**
     * Each call yields a separate instance.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): FinePaymentViewModel =
        FinePaymentViewModel(
            repository = scope.get(),
        )
}

/*
 * Provides the giro payment reference number view model, whose only dependency is a giro payment
 * repository fetched from the passed Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber.GiroPaymentReferenceNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GiroPaymentReferenceNumberViewModelFactory {
    /**
     * Every call constructs a fresh view model instance.
     */
    fun create(scope: Scope, parameters: ParametersHolder): GiroPaymentReferenceNumberViewModel {
        return GiroPaymentReferenceNumberViewModel(
            scope.get<GiroPaymentRepository>(),
        )
    }
}

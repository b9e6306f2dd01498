/*
 * Creates a PolicePaymentConfirmationViewModel per call, giving it the UnirefRepository resolved
 * from the Koin scope passed in; resolution fails with an exception if that repository is not
 * defined there.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.PolicePaymentConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PolicePaymentConfirmationViewModelCreator : (Scope, ParametersHolder) -> PolicePaymentConfirmationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PolicePaymentConfirmationViewModel =
        PolicePaymentConfirmationViewModel(
            scope.get<UnirefRepository>(),
        )
}

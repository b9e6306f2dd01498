/*
 * Builds FinePaymentConfirmationViewModel with a traffic fines repository and a string provider,
 * both resolved from the scope that Koin passes in.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation.FinePaymentConfirmationViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FinePaymentConfirmationViewModelFactory :
    Function2<Scope, ParametersHolder, FinePaymentConfirmationViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): FinePaymentConfirmationViewModel {
        // Each get looks up its type in that scope at call time, so both definitions must be
        // registered before this runs.
        return FinePaymentConfirmationViewModel(
            scope.get<TrafficFinesRepository>(),
            scope.get<StringProvider>(),
        )
    }
}

/*
 * Creates a FineDetailsViewModel for Koin, handing it the traffic fine repository resolved from
 * the scope at the moment this definition is invoked.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails.FineDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FineDetailsViewModelFactory : (Scope, ParametersHolder) -> FineDetailsViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = FineDetailsViewModel(
        trafficFineRepository = scope.get()
    )
}

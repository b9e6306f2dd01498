/*
 * Builds a FineDetailsViewModel on each invocation and resolves repository, transferRepository and
 * stringProvider from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails.FineDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FineDetailsViewModelDefinition : (Scope, ParametersHolder) -> FineDetailsViewModel {
    /**
     * Every call constructs a new view model, while the injected objects are whatever the scope's
     * bindings return.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = FineDetailsViewModel(
        repository = scope.get(),
        transferRepository = scope.get(),
        stringProvider = scope.get()
    )
}

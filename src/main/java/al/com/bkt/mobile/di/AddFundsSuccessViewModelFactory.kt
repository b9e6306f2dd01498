/*
 * Builds an AddFundsSuccessViewModel for Koin, as a stateless singleton function that receives the
 * resolving scope and its parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddFundsSuccessViewModelFactory :
    Function2<Scope, ParametersHolder, AddFundsSuccessViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AddFundsSuccessViewModel {
        // Takes no dependencies, so each call returns a fresh instance.
        return AddFundsSuccessViewModel()
    }
}

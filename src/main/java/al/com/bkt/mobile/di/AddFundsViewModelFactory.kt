/*
 * Builds AddFundsViewModel, taking its pension repository from the Koin scope passed in.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddFundsViewModelFactory {
    /**
     * Each call makes a new instance, and get() infers what to look up from the parameter's type.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): AddFundsViewModel =
        AddFundsViewModel(
            pensionRepository = scope.get(),
        )
}

/*
 * Creates a SendFundsSuccessViewModel through a constructor that takes no arguments, so the Koin
 * scope is not used to resolve anything.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.success.SendFundsSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendFundsSuccessViewModelFactory {

    /**
     * Returns a fresh instance on every call.
     */
    fun createViewModel(scope: Scope, parameters: ParametersHolder): SendFundsSuccessViewModel =
        SendFundsSuccessViewModel()
}

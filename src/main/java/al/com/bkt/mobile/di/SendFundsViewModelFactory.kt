/*
 * Gives Koin a new send funds view model on each call through its no-argument constructor, with no
 * scope lookups.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.SendFundsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendFundsViewModelFactory : Function2<Scope, ParametersHolder, SendFundsViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): SendFundsViewModel {
        return SendFundsViewModel(
        )
    }
}

/*
 * Provides Koin with a new transfers view model per invocation, built with no constructor
 * arguments and no scope lookups.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransfersViewModelFactory : Function2<Scope, ParametersHolder, TransfersViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): TransfersViewModel {
        return TransfersViewModel(
        )
    }
}

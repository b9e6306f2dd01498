/*
 * Koin factory for NewTransferViewModel. The view model has no constructor arguments, so neither
 * the scope nor the parameters are consulted.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.NewTransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NewTransferViewModelFactory : (Scope, ParametersHolder) -> NewTransferViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewTransferViewModel =
        NewTransferViewModel()
}

/*
 * Creates a NewTransferBKTSearchViewModel whose one constructor argument comes from the Koin
 * scope, looked up by that parameter's type. A new view model is built on each invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.NewTransferBKTSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NewTransferBKTSearchViewModelFactory : Function2<Scope, ParametersHolder, NewTransferBKTSearchViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewTransferBKTSearchViewModel = NewTransferBKTSearchViewModel(
        scope.get(),
    )

    companion object {
        val instance = NewTransferBKTSearchViewModelFactory()
    }
}

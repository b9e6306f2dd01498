/*
 * Builds a SendFundsDetailViewModel from a pension repository, an account mapper and a string
 * provider, all taken from the given Koin scope by their declared types.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail.SendFundsDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SendFundsDetailViewModelFactory : (Scope, ParametersHolder) -> SendFundsDetailViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = SendFundsDetailViewModel(
            pensionRepository = scope.get(),
            accountMapper = scope.get(),
            stringProvider = scope.get()
        )

    companion object {
        // Stateless, so one instance is shared.
        val instance = SendFundsDetailViewModelFactory()
    }
}

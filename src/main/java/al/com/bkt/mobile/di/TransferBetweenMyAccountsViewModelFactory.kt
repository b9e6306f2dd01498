/*
 * Provides TransferBetweenMyAccountsViewModel to Koin, wiring in the
 * TransferBetweenAccountsRepository taken from the resolving scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransferBetweenMyAccountsViewModelFactory :
    Function2<Scope, ParametersHolder, TransferBetweenMyAccountsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TransferBetweenMyAccountsViewModel {
        // The repository comes from whichever scope invokes this function, so its definition must
        // be visible there or get throws.
        return TransferBetweenMyAccountsViewModel(
            scope.get<TransferBetweenAccountsRepository>(),
        )
    }
}

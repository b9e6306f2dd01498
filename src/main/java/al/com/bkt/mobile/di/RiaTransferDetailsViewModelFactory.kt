/*
 * Koin definition that builds a RiaTransferDetailsViewModel, whose only dependency, an
 * AccountRepository, is resolved from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails.RiaTransferDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RiaTransferDetailsViewModelFactory :
    Function2<Scope, ParametersHolder, RiaTransferDetailsViewModel> {

    /**
     * Each call creates a new view model, and an unregistered AccountRepository makes resolution
     * throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        RiaTransferDetailsViewModel(
            accountRepository = scope.get<AccountRepository>()
        )

}

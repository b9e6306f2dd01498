/*
 * Creates the review view model for transfers between the customer's own accounts. Its string
 * provider and transfer repository are resolved from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsReviewViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransferBetweenMyAccountsReviewViewModelFactory : Function2<Scope, ParametersHolder, TransferBetweenMyAccountsReviewViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): TransferBetweenMyAccountsReviewViewModel {
        // The string provider is passed first and the repository second, matching this
        // constructor's positional order, which differs from factories that take the string
        // provider last.
        return TransferBetweenMyAccountsReviewViewModel(
            scope.get<StringProvider>(),
            scope.get<TransferBetweenAccountsRepository>()
        )
    }
}

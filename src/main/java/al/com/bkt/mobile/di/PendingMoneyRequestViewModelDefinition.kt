/*
 * Gives Koin a definition that builds a PendingMoneyRequestViewModel from a TransferRepository and
 * a MoneyRequestRepository taken from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PendingMoneyRequestViewModelDefinition :
    Function2<Scope, ParametersHolder, PendingMoneyRequestViewModel> {
    /**
     * Both repositories must be resolvable here, or scope.get throws and the view model is not
     * created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PendingMoneyRequestViewModel =
        PendingMoneyRequestViewModel(
            transferRepository = scope.get<TransferRepository>(),
            moneyRequestRepository = scope.get<MoneyRequestRepository>()
        )
}

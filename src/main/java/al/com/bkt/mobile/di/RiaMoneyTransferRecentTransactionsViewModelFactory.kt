/*
 * Builds a RiaMoneyTransferRecentTransactionsViewModel from the Ria money transfer repository and
 * the order detail mapper, both resolved by type from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions.RiaMoneyTransferRecentTransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RiaMoneyTransferRecentTransactionsViewModelFactory {

    /**
     * Creates a new view model on each call, and a get throws if the scope has no definition for
     * that type.
     */
    fun createViewModel(scope: Scope, parameters: ParametersHolder): RiaMoneyTransferRecentTransactionsViewModel =
        RiaMoneyTransferRecentTransactionsViewModel(
            scope.get<RiaMoneyTransferRepository>(),
            scope.get<RiaOrderDetailMapper>()
        )
}

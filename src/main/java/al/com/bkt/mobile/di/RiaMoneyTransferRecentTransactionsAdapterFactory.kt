/*
 * Creates a new recent transactions adapter for the Ria money transfer screens on each Koin call.
 * It needs no dependencies from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions.RiaMoneyTransferRecentTransactionsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RiaMoneyTransferRecentTransactionsAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): RiaMoneyTransferRecentTransactionsAdapter =
        RiaMoneyTransferRecentTransactionsAdapter()
}

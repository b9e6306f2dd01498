/*
 * Creates a new RiaMoneyTransferAdapter for Koin on every call. It resolves nothing from the
 * supplied scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaMoneyTransferAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RiaMoneyTransferAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): RiaMoneyTransferAdapter =
        RiaMoneyTransferAdapter()
}

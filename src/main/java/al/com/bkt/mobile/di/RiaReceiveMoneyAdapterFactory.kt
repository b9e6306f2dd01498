/*
 * Creates a new RiaReceiveMoneyAdapter for Koin on every call. It resolves nothing from the
 * supplied scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RiaReceiveMoneyAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): RiaReceiveMoneyAdapter =
        RiaReceiveMoneyAdapter()
}

/*
 * Builds a fresh OrderPaymentHistoryAdapter on every call; its constructor takes nothing, so no
 * dependency is read from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.OrderPaymentHistoryAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderPaymentHistoryAdapterFactory : (Scope, ParametersHolder) -> OrderPaymentHistoryAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderPaymentHistoryAdapter {
        return OrderPaymentHistoryAdapter()
    }
}

/*
 * Returns a fresh order payments adapter to Koin each time it is invoked. No scope dependencies
 * are needed.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.OrderPaymentsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderPaymentsAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): OrderPaymentsAdapter =
        OrderPaymentsAdapter()
}

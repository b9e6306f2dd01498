/*
 * Builds CancelBillerCustomerAdapter instances for Koin through the no-argument constructor, with
 * no dependencies resolved from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.CancelBillerCustomerAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating CancelBillerCustomerAdapter instances
 */
object CancelBillerCustomerAdapterFactory {
    /**
     * Each invocation returns its own new adapter.
     */
    fun create(scope: Scope, params: ParametersHolder): CancelBillerCustomerAdapter {
        return CancelBillerCustomerAdapter()
    }
}

/*
 * Builds BillerCustomerAdapter instances for Koin with the no-argument constructor, drawing
 * nothing from scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerCustomerAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating BillerCustomerAdapter instances
 */
object BillerCustomerAdapterFactory {
    /**
     * Every call produces a separate adapter instance.
     */
    fun create(scope: Scope, params: ParametersHolder): BillerCustomerAdapter {
        return BillerCustomerAdapter()
    }
}

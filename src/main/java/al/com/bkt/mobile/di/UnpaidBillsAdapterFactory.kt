/*
 * Creates a fresh unpaid bills adapter for Koin on every call. It draws no dependencies from the
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnpaidBillsAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): UnpaidBillsAdapter =
        UnpaidBillsAdapter()
}

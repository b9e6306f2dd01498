/*
 * Returns a fresh BillersSelectionAdapter from each create call, built with an empty constructor,
 * so neither scope nor parameters is read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.BillersSelectionAdapter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
object BillersSelectionAdapterFactory {

    fun create(scope: Scope, parameters: ParametersHolder): BillersSelectionAdapter {
        return BillersSelectionAdapter()
    }
}

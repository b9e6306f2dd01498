/*
 * Hands back a new SelectContactNumberAdapter on every invocation, using its empty constructor, so
 * the Koin scope supplies nothing.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.selectcontactnumber.SelectContactNumberAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectContactNumberAdapterFactory : (Scope, ParametersHolder) -> SelectContactNumberAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectContactNumberAdapter {
        return SelectContactNumberAdapter()
    }
}

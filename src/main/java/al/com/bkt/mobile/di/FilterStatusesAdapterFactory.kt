/*
 * Supplies Koin with a new FilterStatusesAdapter on each invoke; it has no dependencies, so
 * neither the scope nor the parameters holder is consulted.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterStatusesAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FilterStatusesAdapterFactory : (Scope, ParametersHolder) -> FilterStatusesAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterStatusesAdapter = FilterStatusesAdapter()

    companion object {
        val instance = FilterStatusesAdapterFactory()
    }
}

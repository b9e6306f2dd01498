/*
 * Koin definition function returning a new FilterTypesAdapter per call, with no dependencies taken
 * from the scope or the parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterTypesAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FilterTypesAdapterFactory : (Scope, ParametersHolder) -> FilterTypesAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterTypesAdapter = FilterTypesAdapter()

    companion object {
        val instance = FilterTypesAdapterFactory()
    }
}

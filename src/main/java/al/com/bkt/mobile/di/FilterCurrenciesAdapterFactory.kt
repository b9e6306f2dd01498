/*
 * Supplies Koin with a new FilterCurrenciesAdapter on each invoke; the adapter takes no
 * constructor arguments, so scope and parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterCurrenciesAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FilterCurrenciesAdapterFactory : (Scope, ParametersHolder) -> FilterCurrenciesAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterCurrenciesAdapter = FilterCurrenciesAdapter()

    companion object {
        val instance = FilterCurrenciesAdapterFactory()
    }
}

/*
 * Produces a new CurrencySelectionAdapter every time Koin invokes it; the adapter has no
 * constructor dependencies to pull from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.CurrencySelectionAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CurrencySelectionAdapterFactory : (Scope, ParametersHolder) -> CurrencySelectionAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CurrencySelectionAdapter {
        return CurrencySelectionAdapter()
    }
}

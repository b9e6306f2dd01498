/*
 * Koin definition producing a new OverviewMessageAdapter per invoke; the adapter needs nothing
 * injected, so the scope and parameters are left unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.OverviewMessageAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OverviewMessageAdapterFactory : (Scope, ParametersHolder) -> OverviewMessageAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OverviewMessageAdapter = OverviewMessageAdapter()

    companion object {
        val instance = OverviewMessageAdapterFactory()
    }
}

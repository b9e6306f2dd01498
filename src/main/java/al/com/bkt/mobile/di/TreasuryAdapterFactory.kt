/*
 * Returns a new treasury adapter to Koin on each call. It requires nothing from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.TreasuryAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TreasuryAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): TreasuryAdapter =
        TreasuryAdapter()
}

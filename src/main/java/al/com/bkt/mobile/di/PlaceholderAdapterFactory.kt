/*
 * Builds PlaceholderAdapter instances for Koin with the no-argument constructor, needing nothing
 * from scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.PlaceholderAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating PlaceholderAdapter instances
 */
object PlaceholderAdapterFactory {
    /**
     * Returns a fresh adapter on every call.
     */
    fun create(scope: Scope, params: ParametersHolder): PlaceholderAdapter {
        return PlaceholderAdapter()
    }
}

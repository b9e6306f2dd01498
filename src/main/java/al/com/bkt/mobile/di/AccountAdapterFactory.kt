/*
 * Builds AccountAdapter instances for Koin definitions, needing nothing from the scope or the
 * supplied parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.AccountAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating AccountAdapter instances
 */
object AccountAdapterFactory {
    /**
     * Each call returns a fresh adapter, so no two callers share list state.
     */
    fun create(scope: Scope, params: ParametersHolder): AccountAdapter {
        return AccountAdapter()
    }
}

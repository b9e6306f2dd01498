/*
 * Builds PosAdapter instances for Koin through the no-argument constructor, taking nothing from
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpos.list.PosAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating PosAdapter instances
 */
object PosAdapterFactory {
    /**
     * Each call returns a new adapter.
     */
    fun create(scope: Scope, params: ParametersHolder): PosAdapter {
        return PosAdapter()
    }
}

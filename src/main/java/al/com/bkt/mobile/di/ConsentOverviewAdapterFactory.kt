/*
 * Builds ConsentOverviewAdapter instances for Koin through the no-argument constructor, with no
 * dependencies taken from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.ConsentOverviewAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating ConsentOverviewAdapter instances
 */
object ConsentOverviewAdapterFactory {
    /**
     * Every call hands back a new adapter, never a cached one.
     */
    fun create(scope: Scope, params: ParametersHolder): ConsentOverviewAdapter {
        return ConsentOverviewAdapter()
    }
}

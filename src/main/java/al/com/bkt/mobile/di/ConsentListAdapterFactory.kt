/*
 * Builds ConsentListAdapter instances for Koin with the no-argument constructor, needing nothing
 * from scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ConsentListAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating ConsentListAdapter instances
 */
object ConsentListAdapterFactory {
    /**
     * Returns a fresh adapter on each call.
     */
    fun create(scope: Scope, params: ParametersHolder): ConsentListAdapter {
        return ConsentListAdapter()
    }
}

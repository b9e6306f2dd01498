/*
 * Builds FaqAdapter instances for Koin with the no-argument constructor, needing nothing from
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.faqs.FaqAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating FaqAdapter instances
 */
object FaqAdapterFactory {
    /**
     * Each call returns a fresh adapter.
     */
    fun create(scope: Scope, params: ParametersHolder): FaqAdapter {
        return FaqAdapter()
    }
}

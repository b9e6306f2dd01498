/*
 * Builds RequestsAdapter instances for Koin through the no-argument constructor, taking nothing
 * from scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.RequestsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating RequestsAdapter instances
 */
object RequestsAdapterFactory {
    /**
     * Returns a new adapter on every call.
     */
    fun create(scope: Scope, params: ParametersHolder): RequestsAdapter {
        return RequestsAdapter()
    }
}

/*
 * Builds PublicOfferAdapter instances for Koin through the no-argument constructor, resolving
 * nothing from scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.newinsurance.offers.PublicOfferAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating PublicOfferAdapter instances
 */
object PublicOfferAdapterFactory {
    /**
     * A fresh adapter is returned on each call.
     */
    fun create(scope: Scope, params: ParametersHolder): PublicOfferAdapter {
        return PublicOfferAdapter()
    }
}

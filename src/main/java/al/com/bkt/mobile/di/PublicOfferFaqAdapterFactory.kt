/*
 * Hands Koin a new PublicOfferFaqAdapter on each create call, built without arguments, leaving
 * scope and parameters unread.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail.PublicOfferFaqAdapter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
object PublicOfferFaqAdapterFactory {

    fun create(scope: Scope, parameters: ParametersHolder): PublicOfferFaqAdapter {
        return PublicOfferFaqAdapter()
    }
}

/*
 * Builds RechargeOfferAdapter instances for Koin with the no-argument constructor, needing nothing
 * from scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.RechargeOfferAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating RechargeOfferAdapter instances
 */
object RechargeOfferAdapterFactory {
    /**
     * Each invocation returns a separate adapter.
     */
    fun create(scope: Scope, params: ParametersHolder): RechargeOfferAdapter {
        return RechargeOfferAdapter()
    }
}

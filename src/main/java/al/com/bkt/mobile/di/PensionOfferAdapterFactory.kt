/*
 * Builds PensionOfferAdapter instances for Koin through the no-argument constructor, resolving no
 * dependencies from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.PensionOfferAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating PensionOfferAdapter instances
 */
object PensionOfferAdapterFactory {
    /**
     * Every call hands back a separate adapter instance.
     */
    fun create(scope: Scope, params: ParametersHolder): PensionOfferAdapter {
        return PensionOfferAdapter()
    }
}

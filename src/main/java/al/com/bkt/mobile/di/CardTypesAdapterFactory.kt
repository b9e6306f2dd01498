/*
 * Returns a new CardTypesAdapter each time Koin invokes it; the adapter needs no dependencies, so
 * the scope and parameters go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.cardvalidation.cardtypes.CardTypesAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CardTypesAdapterFactory : (Scope, ParametersHolder) -> CardTypesAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardTypesAdapter = CardTypesAdapter()

    companion object {
        val instance = CardTypesAdapterFactory()
    }
}

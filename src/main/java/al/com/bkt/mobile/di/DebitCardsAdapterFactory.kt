/*
 * Creates a fresh debit cards adapter for Koin on each call. It takes nothing from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.debit.details.DebitCardsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DebitCardsAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): DebitCardsAdapter =
        DebitCardsAdapter()
}

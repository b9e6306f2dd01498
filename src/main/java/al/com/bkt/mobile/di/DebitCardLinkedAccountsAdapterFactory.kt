/*
 * Builds a debit card linked accounts adapter for Koin. On each call it passes in the scope
 * manager, resolved by type from the supplied scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.debit.details.DebitCardLinkedAccountsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DebitCardLinkedAccountsAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): DebitCardLinkedAccountsAdapter =
        DebitCardLinkedAccountsAdapter(
            scopeManager = scope.get()
        )
}

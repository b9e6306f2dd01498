/*
 * Builds a horizontal transactions adapter for Koin. Each time it is called, it resolves its token
 * provider and beneficiary icon helper by type from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.HorizontalTransactionsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HorizontalTransactionsAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): HorizontalTransactionsAdapter =
        HorizontalTransactionsAdapter(
            tokenProvider = scope.get(),
            beneficiaryIconUtil = scope.get()
        )
}

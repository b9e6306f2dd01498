/*
 * Gives Koin a new TopTransactionsAdapter on each request, built with no arguments and without any
 * scope lookup.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.account.summary.statistics.TopTransactionsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TopTransactionsAdapterFactory : (Scope, ParametersHolder) -> TopTransactionsAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TopTransactionsAdapter {
        return TopTransactionsAdapter()
    }
}

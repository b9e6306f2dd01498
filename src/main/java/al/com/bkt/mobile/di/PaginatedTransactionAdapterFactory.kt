/*
 * Builds a PaginatedTransactionAdapter for Koin, resolving a TokenProvider and a DrawableProvider
 * from the calling scope on each invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.base.transactions.PaginatedTransactionAdapter
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.util.DrawableProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PaginatedTransactionAdapterFactory : (Scope, ParametersHolder) -> PaginatedTransactionAdapter {
    /**
     * Parameters are ignored; the two arguments are positional, so their order must match the
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaginatedTransactionAdapter = PaginatedTransactionAdapter(
        scope.get<TokenProvider>(),
        scope.get<DrawableProvider>()
    )

    companion object {
        val instance = PaginatedTransactionAdapterFactory()
    }
}

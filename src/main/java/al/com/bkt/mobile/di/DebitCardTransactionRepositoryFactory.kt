/*
 * Provides DebitCardTransactionRepository to Koin by fetching the named
 * DebitCardTransactionService from the given scope and constructing
 * DebitCardTransactionRepositoryImpl with it; the parameters holder stays unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.DebitCardTransactionRepository
import al.com.bkt.mobile.network.repository.DebitCardTransactionRepositoryImpl
import al.com.bkt.mobile.network.service.DebitCardTransactionService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DebitCardTransactionRepositoryFactory : (Scope, ParametersHolder) -> DebitCardTransactionRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DebitCardTransactionRepository {
        val qualifier = named("DebitCardTransactionService")
        // The service is resolved by type plus the "DebitCardTransactionService" qualifier.
        val debitCardTransactionService: DebitCardTransactionService = scope.get(DebitCardTransactionService::class, qualifier = qualifier, parameters = null)
        // The repository gets the service exactly as Koin returns it, so whether that service is
        // shared or freshly built depends on how the service is registered, not on this factory.
        return DebitCardTransactionRepositoryImpl(debitCardTransactionService)
    }
}

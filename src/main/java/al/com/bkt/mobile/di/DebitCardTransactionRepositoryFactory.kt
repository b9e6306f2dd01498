package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.DebitCardTransactionRepository
import al.com.bkt.mobile.network.repository.DebitCardTransactionRepositoryImpl
import al.com.bkt.mobile.network.service.DebitCardTransactionService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition for debit card transactions. It takes no runtime parameters, so every instance
 * depends only on the named service.
 */
internal object DebitCardTransactionRepositoryFactory : (Scope, ParametersHolder) -> DebitCardTransactionRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DebitCardTransactionRepository {
        val debitCardTransactionService = named("DebitCardTransactionService")
        // The local holds the service, not a repository. It is resolved by type plus the
        // "DebitCardTransactionService" qualifier.
        val debitCardTransactionRepository: DebitCardTransactionService = scope.get(DebitCardTransactionService::class, qualifier = debitCardTransactionService, parameters = null)
        return DebitCardTransactionRepositoryImpl(debitCardTransactionRepository)
    }
}

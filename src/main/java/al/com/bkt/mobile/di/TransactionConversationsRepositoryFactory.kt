/*
 * Resolves TransactionConversationsService from the Koin scope under a named qualifier and wraps
 * it in TransactionConversationsRepositoryImpl; the parameters holder is not used.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TransactionConversationsRepository
import al.com.bkt.mobile.network.repository.TransactionConversationsRepositoryImpl
import al.com.bkt.mobile.network.service.TransactionConversationsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TransactionConversationsRepositoryFactory : (Scope, ParametersHolder) -> TransactionConversationsRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionConversationsRepository {
        // The lookup uses "ConversationsService", not "TransactionConversationsService".
        val qualifier = named("ConversationsService")
        // Only the type and the qualifier string drive resolution, so a
        // TransactionConversationsService registered under its own type name would not be found
        // here.
        val transactionsService: TransactionConversationsService =
            scope.get(TransactionConversationsService::class, qualifier = qualifier, parameters = null)
        return TransactionConversationsRepositoryImpl(transactionsService)
    }
}

/*
 * Creates a TransactionMessagesAdapter for Koin, resolving both of its constructor arguments from
 * the scope by their parameter types.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransactionMessagesAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransactionMessagesAdapterFactory : (Scope, ParametersHolder) -> TransactionMessagesAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionMessagesAdapter {
        // Koin throws here if either of the two types is not registered for this scope.
        return TransactionMessagesAdapter(scope.get(), scope.get())
    }
}

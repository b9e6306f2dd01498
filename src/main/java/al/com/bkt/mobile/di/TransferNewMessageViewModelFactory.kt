package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TransactionConversationsRepository
import al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.newmessage.TransferNewMessageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [TransferNewMessageViewModel] instance each time it is requested.
 * CONTEXT: Used for the new message screen in card transaction messages.
 */
internal object TransferNewMessageViewModelFactory : Function2<Scope, ParametersHolder, TransferNewMessageViewModel> {
    /**
     * Resolves the repository from the given scope. Koin throws at creation time if no
     * TransactionConversationsRepository definition is registered. Params are unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TransferNewMessageViewModel =
        TransferNewMessageViewModel(scope.get<TransactionConversationsRepository>())
}

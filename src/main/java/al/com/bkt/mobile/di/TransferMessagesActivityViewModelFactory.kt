/*
 * Supplies the transfer-messages view model for transaction details to Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransferMessagesActivityViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferMessagesActivityViewModelFactory {
    /**
     * Reads nothing from the scope or the parameters; each call returns a new no-argument
     * instance.
     */
    fun create(scope: Scope, parameters: ParametersHolder): TransferMessagesActivityViewModel {
        return TransferMessagesActivityViewModel()
    }
}

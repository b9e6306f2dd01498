/*
 * Builds a TransferMessagesViewModel from a conversations repository and a customer id provider,
 * both resolved from the Koin scope; the parameters holder is not read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransferMessagesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransferMessagesViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder): TransferMessagesViewModel =
		TransferMessagesViewModel(
			conversationsRepository = scope.get(),
			customerIdProvider = scope.get()
		)

}

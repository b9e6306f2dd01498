/*
 * Builds DebitCardDetailsViewModel from the Koin scope it is handed. create resolves seven
 * collaborators, among them the account and debit card repositories, a paging repository for card
 * transactions, a pending-transaction mapper and header and string helpers. invoke forwards to
 * create, so the shared instance works as a definition lambda.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.DebitCardRepository
import al.com.bkt.mobile.mapper.DebitPendingTransactionToTransactionItemMapper
import al.com.bkt.mobile.ui.card.debit.details.DebitCardDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.debit.DebitCardTransactionPagingRepository
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.TransactionHeaderUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DebitCardDetailsViewModelFactory : Function2<Scope, ParametersHolder, DebitCardDetailsViewModel> {
	/**
	 * Each scope.get call runs in the order written, and a missing definition makes Koin throw
	 * before the constructor runs. Nothing is taken from parameters.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): DebitCardDetailsViewModel = DebitCardDetailsViewModel(
		accountRepository = scope.get<AccountRepository>(),
		debitCardRepository = scope.get<DebitCardRepository>(),
		debitCardTransactionPagingRepository = scope.get<DebitCardTransactionPagingRepository>(),
		transactionItemMapper = scope.get<DebitPendingTransactionToTransactionItemMapper>(),
		stringProvider = scope.get<StringProvider>(),
		transactionHeaderUtil = scope.get<TransactionHeaderUtil>(),
		scopeManager = scope.get<ScopeManager>()
	)

	override fun invoke(scope: Scope, parameters: ParametersHolder): DebitCardDetailsViewModel = create(scope, parameters)

	companion object {
		val instance: DebitCardDetailsViewModelFactory = DebitCardDetailsViewModelFactory()
	}
}

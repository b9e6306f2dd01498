/*
 * Builds a TransactionsViewModel for Koin from eight scope lookups: account and credit card
 * repositories, their paging repositories, string and drawable providers, a transaction header
 * util and a download notification manager.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransactionsViewModelFactory : (Scope, ParametersHolder) -> TransactionsViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = TransactionsViewModel(
        accountRepository = scope.get(),
        creditCardRepository = scope.get(),
        stringProvider = scope.get(),
        drawableProvider = scope.get(),
        accountTransactionPagingRepository = scope.get(),
        creditCardTransactionPagingRepository = scope.get(),
        transactionHeaderUtil = scope.get(),
        downloadNotificationManager = scope.get()
    )
}

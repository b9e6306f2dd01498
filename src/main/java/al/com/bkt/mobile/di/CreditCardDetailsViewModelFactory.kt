/*
 * Assembles a CreditCardDetailsViewModel for Koin from six scope lookups. Four are repositories,
 * for card transactions, paged transactions, statements and the card itself. The other two are the
 * string and drawable providers. The ParametersHolder is accepted to match Koin's definition
 * signature but never read, so no runtime value reaches this view model through it.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.data.repository.CreditCardTransactionRepository
import al.com.bkt.mobile.ui.card.credit.details.CreditCardDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreditCardDetailsViewModelFactory : (Scope, ParametersHolder) -> CreditCardDetailsViewModel {
    /**
     * Kotlin evaluates arguments left to right, so a missing definition for an earlier type throws
     * before the later lookups are tried.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardDetailsViewModel =
        CreditCardDetailsViewModel(
            scope.get<CreditCardTransactionRepository>(),
            scope.get<CreditCardTransactionPagingRepository>(),
            scope.get<CreditCardStatementRepository>(),
            scope.get<CreditCardRepository>(),
            scope.get<StringProvider>(),
            scope.get<DrawableProvider>()
        )
}

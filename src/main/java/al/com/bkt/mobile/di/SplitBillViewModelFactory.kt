/*
 * Builds a SplitBillViewModel from ten dependencies resolved by type from a Koin scope. They are
 * the money request, account and credit card repositories, the customer id provider, the string
 * and drawable providers, the transaction header utility, and paging repositories for account
 * transactions, credit card transactions and mobile beneficiaries. Each call returns a new view
 * model wired with whatever instances the scope hands back.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.TransactionHeaderUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplitBillViewModelFactory {

    /**
     * The gets run left to right and must stay in the same order as the constructor's parameters,
     * because the arguments are positional. All ten types must be registered in the scope, since a
     * single missing definition makes its get throw and no view model is built.
     */
    fun createViewModel(scope: Scope, parameters: ParametersHolder): SplitBillViewModel =
        SplitBillViewModel(
            scope.get<MoneyRequestRepository>(),
            scope.get<CustomerIdProvider>(),
            scope.get<AccountRepository>(),
            scope.get<CreditCardRepository>(),
            scope.get<StringProvider>(),
            scope.get<DrawableProvider>(),
            scope.get<AccountTransactionPagingRepository>(),
            scope.get<CreditCardTransactionPagingRepository>(),
            scope.get<TransactionHeaderUtil>(),
            scope.get<MobileBeneficiaryPagingRepository>()
        )
}

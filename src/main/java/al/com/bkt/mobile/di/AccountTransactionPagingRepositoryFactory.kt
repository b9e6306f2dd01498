/*
 * Builds an AccountTransactionPagingRepository for Koin: invoke, the Function2 entry point, hands
 * the scope to a private builder that resolves the AccountTransactionService from that scope and
 * wraps it in a new repository.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.service.AccountTransactionService
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class AccountTransactionPagingRepositoryFactory : Function2<Scope, ParametersHolder, AccountTransactionPagingRepository> {

    private fun createAccountTransactionPagingRepository(scope: Scope, parameters: ParametersHolder): AccountTransactionPagingRepository {
        // The lookup matches both the type and the qualifier string, so the service must be
        // registered under exactly this name, or Koin throws instead of returning.
        val accountTransactionService = scope.get<AccountTransactionService>(named("AccountTransactionService"))
        return AccountTransactionPagingRepository(accountTransactionService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountTransactionPagingRepository {
        return createAccountTransactionPagingRepository(scope, parameters)
    }

    companion object {
        val instance: AccountTransactionPagingRepositoryFactory = AccountTransactionPagingRepositoryFactory()
    }
}

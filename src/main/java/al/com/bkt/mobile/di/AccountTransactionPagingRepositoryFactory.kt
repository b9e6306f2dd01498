package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.service.AccountTransactionService
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Produces the concrete AccountTransactionPagingRepository, not an interface, so consumers depend
 * directly on this class.
 */
internal class AccountTransactionPagingRepositoryFactory : Function2<Scope, ParametersHolder, AccountTransactionPagingRepository> {

    private fun createAccountTransactionPagingRepository(scope: Scope, parameters: ParametersHolder): AccountTransactionPagingRepository {
        // Fails at resolution if AccountTransactionService is not registered under this qualifier.
        val accountTransactionService = scope.get<AccountTransactionService>(named("AccountTransactionService"))
        return AccountTransactionPagingRepository(accountTransactionService)
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): AccountTransactionPagingRepository {
        return this.createAccountTransactionPagingRepository(p1, p2)
    }

    companion object {
        val instance: AccountTransactionPagingRepositoryFactory = AccountTransactionPagingRepositoryFactory()
    }
}

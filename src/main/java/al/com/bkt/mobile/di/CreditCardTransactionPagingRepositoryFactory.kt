/*
 * Produces a CreditCardTransactionPagingRepository for Koin; invoke passes the scope to a private
 * builder, which resolves the CreditCardTransactionService by type and qualifier and constructs
 * the repository around it. The repository is returned as its concrete class, with no interface in
 * between.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.service.CreditCardTransactionService
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class CreditCardTransactionPagingRepositoryFactory : Function2<Scope, ParametersHolder, CreditCardTransactionPagingRepository> {

    private fun createCreditCardTransactionPagingRepository(scope: Scope, parameters: ParametersHolder): CreditCardTransactionPagingRepository {
        // Koin throws if no CreditCardTransactionService is bound under this exact name in the
        // scope.
        val creditCardTransactionService = scope.get<CreditCardTransactionService>(named("CreditCardTransactionService"))
        return CreditCardTransactionPagingRepository(creditCardTransactionService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardTransactionPagingRepository {
        return createCreditCardTransactionPagingRepository(scope, parameters)
    }

    companion object {
        val instance: CreditCardTransactionPagingRepositoryFactory = CreditCardTransactionPagingRepositoryFactory()
    }
}

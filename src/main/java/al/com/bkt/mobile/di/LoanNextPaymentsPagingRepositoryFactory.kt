/*
 * Builds a LoanNextPaymentsPagingRepository, a concrete class with no interface in between, from
 * the LoanService bound under its name in the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.service.LoanService
import al.com.bkt.mobile.ui.loan.nextpayments.paging.LoanNextPaymentsPagingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LoanNextPaymentsPagingRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): LoanNextPaymentsPagingRepository {
        // Uses the same qualifier as LoanRepositoryFactory.
        val service = scope.get<LoanService>(named("LoanService"))
        return LoanNextPaymentsPagingRepository(service)
    }
}

/*
 * Creates a LoanRepository by resolving the named LoanService from the Koin scope and wrapping it
 * in LoanRepositoryImpl.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.network.repository.LoanRepositoryImpl
import al.com.bkt.mobile.network.service.LoanService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LoanRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): LoanRepository {
        // Uses the same qualifier as LoanNextPaymentsPagingRepositoryFactory.
        val service: LoanService = scope.get(named("LoanService"))
        return LoanRepositoryImpl(service)
    }
}

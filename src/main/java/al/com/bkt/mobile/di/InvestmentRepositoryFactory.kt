/*
 * Creates an InvestmentRepository for Koin, backed by the InvestmentService that the scope holds
 * under the qualifier of the same name.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.network.repository.InvestmentRepositoryImpl
import al.com.bkt.mobile.network.service.InvestmentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object InvestmentRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): InvestmentRepository {
        // Koin throws if that qualifier has no binding.
        val service: InvestmentService = scope.get(named("InvestmentService"))
        return InvestmentRepositoryImpl(service)
    }
}

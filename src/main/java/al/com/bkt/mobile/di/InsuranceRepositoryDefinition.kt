/*
 * Creates the insurance repository for Koin from the insurance service found in the scope. The
 * parameter holder is ignored, and invoke just calls the factory.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.network.repository.InsuranceRepositoryImpl
import al.com.bkt.mobile.network.service.InsuranceService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object InsuranceRepositoryDefinition : Function2<Scope, ParametersHolder, InsuranceRepository> {
    fun createInsuranceRepository(scope: Scope, parameters: ParametersHolder): InsuranceRepository {
        // Fails with a Koin resolution error if no InsuranceService is bound under the
        // "InsuranceService" qualifier in this scope or its parents.
        return InsuranceRepositoryImpl(scope.get<InsuranceService>(InsuranceService::class, named("InsuranceService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InsuranceRepository {
        return createInsuranceRepository(scope, parametersHolder)
    }
}

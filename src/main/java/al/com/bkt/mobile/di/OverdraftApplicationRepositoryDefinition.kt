/*
 * Builds the overdraft application repository for Koin by fetching the overdraft application
 * service from the scope and passing it to OverdraftApplicationRepositoryImp. The object also
 * implements Function2, so it can be given to Koin as the definition itself.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.network.repository.OverdraftApplicationRepositoryImp
import al.com.bkt.mobile.network.service.OverdraftApplicationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object OverdraftApplicationRepositoryDefinition : Function2<Scope, ParametersHolder, OverdraftApplicationRepository> {
    fun createOverdraftApplicationRepository(scope: Scope, parameters: ParametersHolder): OverdraftApplicationRepository {
        // The class and the "OverdraftApplicationService" qualifier must both match the service's
        // registration. Parameters are neither read nor forwarded, so the service's definition
        // receives none.
        return OverdraftApplicationRepositoryImp(scope.get<OverdraftApplicationService>(OverdraftApplicationService::class, named("OverdraftApplicationService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OverdraftApplicationRepository {
        return createOverdraftApplicationRepository(scope, parametersHolder)
    }
}

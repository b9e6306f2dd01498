/*
 * Creates the CreditCardStatusCheckRepository by resolving CreditCardStatusCheckService from the
 * given Koin scope and passing it to CreditCardStatusCheckRepositoryImp.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardStatusCheckRepository
import al.com.bkt.mobile.network.repository.CreditCardStatusCheckRepositoryImp
import al.com.bkt.mobile.network.service.CreditCardStatusCheckService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object CreditCardStatusCheckRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): CreditCardStatusCheckRepository {
        // Lookup goes by the string qualifier, not by type alone, so Koin throws if the service
        // was not registered under exactly this name.
        val service: CreditCardStatusCheckService = scope.get(named("CreditCardStatusCheckService"))
        return CreditCardStatusCheckRepositoryImp(service)
    }
}

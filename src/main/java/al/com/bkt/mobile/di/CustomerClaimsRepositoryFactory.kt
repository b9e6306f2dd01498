/*
 * Produces a CustomerClaimsRepository whose implementation is backed by the CustomerClaimsService
 * resolved from the supplied Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CustomerClaimsRepository
import al.com.bkt.mobile.network.repository.CustomerClaimsRepositoryImpl
import al.com.bkt.mobile.network.service.CustomerClaimsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object CustomerClaimsRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): CustomerClaimsRepository {
        // A misspelt or missing qualifier makes Koin throw here, when the repository is created.
        val service: CustomerClaimsService = scope.get(named("CustomerClaimsService"))
        return CustomerClaimsRepositoryImpl(service)
    }
}

/*
 * Builds a TreasuryRepository by resolving the named TreasuryService from the given Koin scope and
 * passing it to TreasuryRepositoryImpl.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TreasuryRepository
import al.com.bkt.mobile.network.repository.TreasuryRepositoryImpl
import al.com.bkt.mobile.network.service.TreasuryService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object TreasuryRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): TreasuryRepository {
        // A missing or misnamed binding makes Koin throw here.
        val service: TreasuryService = scope.get(named("TreasuryService"))
        return TreasuryRepositoryImpl(service)
    }
}

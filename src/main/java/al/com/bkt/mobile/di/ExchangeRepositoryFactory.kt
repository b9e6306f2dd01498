/*
 * Builds an ExchangeRepository by resolving the named ExchangeService in the given Koin scope and
 * wrapping it in ExchangeRepositoryImpl.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.network.repository.ExchangeRepositoryImpl
import al.com.bkt.mobile.network.service.ExchangeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ExchangeRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): ExchangeRepository {
        // The name must match the one used when the service was declared.
        val service: ExchangeService = scope.get(named("ExchangeService"))
        return ExchangeRepositoryImpl(service)
    }
}

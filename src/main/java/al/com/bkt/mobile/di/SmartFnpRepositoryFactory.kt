/*
 * Builds a SmartFnpRepository by resolving the named SmartFnpService from the Koin scope and
 * wrapping it in SmartFnpRepositoryImpl.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.network.repository.SmartFnpRepositoryImpl
import al.com.bkt.mobile.network.service.SmartFnpService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object SmartFnpRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): SmartFnpRepository {
        // This qualifier is distinct from "PublicSmartFnpService".
        val service: SmartFnpService = scope.get(named("SmartFnpService"))
        return SmartFnpRepositoryImpl(service)
    }
}

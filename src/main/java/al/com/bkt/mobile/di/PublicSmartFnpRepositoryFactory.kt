/*
 * Creates a PublicSmartFnpRepository as a PublicSmartFnpRepositoryImpl over the
 * PublicSmartFnpService resolved from the given Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.network.repository.PublicSmartFnpRepositoryImpl
import al.com.bkt.mobile.network.service.PublicSmartFnpService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PublicSmartFnpRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): PublicSmartFnpRepository {
        // This qualifier is separate from "SmartFnpService", so the two services resolve to
        // different bindings.
        val service: PublicSmartFnpService = scope.get(named("PublicSmartFnpService"))
        return PublicSmartFnpRepositoryImpl(service)
    }
}

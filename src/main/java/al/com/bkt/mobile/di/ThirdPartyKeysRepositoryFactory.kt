/*
 * Supplies a ThirdPartyKeysRepository for Koin, created as ThirdPartyKeysRepositoryImpl over the
 * ThirdPartyKeysService that the scope binds under its name.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.network.repository.ThirdPartyKeysRepositoryImpl
import al.com.bkt.mobile.network.service.ThirdPartyKeysService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ThirdPartyKeysRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): ThirdPartyKeysRepository {
        // Koin throws if this qualifier has no binding in the scope.
        val service: ThirdPartyKeysService = scope.get(named("ThirdPartyKeysService"))
        return ThirdPartyKeysRepositoryImpl(service)
    }
}

/*
 * Builds a LimitRepository by pulling the named LimitService from the Koin scope and passing it to
 * LimitRepositoryImpl.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.LimitRepository
import al.com.bkt.mobile.network.repository.LimitRepositoryImpl
import al.com.bkt.mobile.network.service.LimitService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LimitRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): LimitRepository {
        // Fails with a Koin exception if the name is unbound.
        val service: LimitService = scope.get(named("LimitService"))
        return LimitRepositoryImpl(service)
    }
}

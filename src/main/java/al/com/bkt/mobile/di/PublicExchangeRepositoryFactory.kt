/*
 * Builds a PublicExchangeRepository for Koin by resolving the named PublicExchangeService from the
 * scope and constructing PublicExchangeRepositoryImpl around it; invoke exists to satisfy
 * Function2 and forwards to that private builder.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.network.repository.PublicExchangeRepositoryImpl
import al.com.bkt.mobile.network.service.PublicExchangeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PublicExchangeRepositoryFactory : Function2<Scope, ParametersHolder, PublicExchangeRepository> {

    private fun createPublicExchangeRepository(scope: Scope, parameters: ParametersHolder): PublicExchangeRepository {
        // A missing or differently named PublicExchangeService binding makes Koin throw here,
        // before any repository is constructed.
        val publicExchangeService = scope.get<PublicExchangeService>(named("PublicExchangeService"))
        return PublicExchangeRepositoryImpl(publicExchangeService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): PublicExchangeRepository {
        return createPublicExchangeRepository(scope, parameters)
    }

    companion object {
        val instance: PublicExchangeRepositoryFactory = PublicExchangeRepositoryFactory()
    }
}

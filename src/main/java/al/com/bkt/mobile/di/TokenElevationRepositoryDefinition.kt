/*
 * Gives Koin the factory for the token elevation repository. It resolves TokenElevationService
 * from the scope and wraps it in the network implementation; invoke forwards so the object
 * satisfies the definition function type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.network.repository.TokenElevationRepositoryImpl
import al.com.bkt.mobile.network.service.TokenElevationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TokenElevationRepositoryDefinition : Function2<Scope, ParametersHolder, TokenElevationRepository> {
    fun createTokenElevationRepository(scope: Scope, parameters: ParametersHolder): TokenElevationRepository {
        // Uses the "TokenElevationService" qualifier with no injection parameters. A missing
        // registration surfaces as a Koin resolution exception at the time this repository is
        // first requested.
        return TokenElevationRepositoryImpl(scope.get<TokenElevationService>(TokenElevationService::class, named("TokenElevationService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TokenElevationRepository {
        return createTokenElevationRepository(scope, parametersHolder)
    }
}

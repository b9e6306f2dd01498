/*
 * Builds the TokenElevationService client for dependency injection. The container calls invoke
 * with its scope, and the scope supplies the token and certificate providers. The shared factory
 * combines them with the gateway base URL and its token and handshake endpoints.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.TokenElevationService
import al.com.bkt.mobile.network.util.CertificateProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arity of 2 matches the scope and parameters that the container passes to every definition.
 */
internal class TokenElevationServiceFactory private constructor() : Lambda<TokenElevationService>(2), Function2<Scope, ParametersHolder, TokenElevationService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TokenElevationService {
        return BKTSmartServiceFactory.makeBKTSmartService(
            TokenElevationService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }

    companion object {
        val instance = TokenElevationServiceFactory()
    }
}

/*
 * Builds the CardlessService client through BKTSmartServiceFactory, supplying the gateway base
 * URL, the OAuth token endpoint, the cryptography handshake endpoint, and the token and
 * certificate providers looked up in the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.CardlessService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating CardlessService instance.
 */
internal object CardlessServiceFactory {
    /**
     * The URL arguments are positional strings, so their order (base, token, handshake) must match
     * the factory's parameter order; the providers are resolved fresh from the scope on each call.
     */
    fun createCardlessService(
        scope: Scope,
        parameters: ParametersHolder
    ): CardlessService = BKTSmartServiceFactory.makeBKTSmartService<CardlessService>(
        CardlessService::class.java,
        "https://gateway.example/mobile-api-gateway/api/",
        "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(),
        scope.get<CertificateProvider>(),
    )
}

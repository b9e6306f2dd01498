/*
 * Builds the ExchangeService client by passing BKTSmartServiceFactory the service class, the
 * gateway base URL, its OAuth token and cryptography handshake endpoints, and the two providers
 * fetched from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.ExchangeService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating ExchangeService instance.
 */
internal object ExchangeServiceFactory {
    /**
     * The endpoint strings are positional and ordered base, token, handshake; both providers come
     * from the scope on each call and must be registered there.
     */
    fun createExchangeService(
        scope: Scope,
        parameters: ParametersHolder
    ): ExchangeService = BKTSmartServiceFactory.makeBKTSmartService<ExchangeService>(
        ExchangeService::class.java,
        "https://gateway.example/mobile-api-gateway/api/",
        "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(),
        scope.get<CertificateProvider>(),
    )
}

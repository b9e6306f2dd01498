/*
 * Builds the InvestmentService client through BKTSmartServiceFactory, supplying the service
 * interface, the gateway base URL, the OAuth token endpoint, the cryptography handshake endpoint,
 * and the TokenProvider and CertificateProvider resolved from Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.InvestmentService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating InvestmentService instance.
 */
internal object InvestmentServiceFactory {
    /**
     * Each call resolves both providers from the given scope before creating the service, so they
     * must be registered there; otherwise Koin resolution fails.
     */
    fun createInvestmentService(
        scope: Scope,
        parameters: ParametersHolder
    ): InvestmentService = BKTSmartServiceFactory.makeBKTSmartService<InvestmentService>(
        InvestmentService::class.java,
        "https://gateway.example/mobile-api-gateway/api/",
        "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(),
        scope.get<CertificateProvider>(),
    )
}

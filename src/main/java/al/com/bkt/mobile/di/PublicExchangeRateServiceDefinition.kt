/*
 * Gives Koin a PublicExchangeRateService made by BKTSmartServiceFactory, which receives the
 * service interface, three gateway URLs, and the TokenProvider and CertificateProvider looked up
 * in the calling scope each time this runs.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.PublicExchangeRateService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [PublicExchangeRateService] for Koin.
 *
 * The service is made by [BKTSmartServiceFactory] from the [TokenProvider], the [CertificateProvider] and
 * the gateway urls.
 */
internal class PublicExchangeRateServiceDefinition: (Scope, ParametersHolder) -> PublicExchangeRateService {
    /**
     * The ParametersHolder is ignored, and the result depends only on the scope's providers.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PublicExchangeRateService {
        // The three URLs are passed by position, so they must stay in the factory's order: base,
        // token, then handshake.
        return BKTSmartServiceFactory.makeBKTSmartService(
            PublicExchangeRateService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>(),
        )
    }
}

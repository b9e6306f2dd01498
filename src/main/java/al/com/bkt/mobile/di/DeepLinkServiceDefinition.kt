package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.DeepLinkService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [DeepLinkService] for Koin.
 *
 * The service is made by [BKTSmartServiceFactory] from the [TokenProvider], the [CertificateProvider] and
 * the gateway urls.
 */
internal class DeepLinkServiceDefinition : (Scope, ParametersHolder) -> DeepLinkService {
    /**
     * The providers are looked up from the given scope on every call, so each call re-resolves
     * them.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeepLinkService {
        // The urls go base, token, handshake, in that order. The token and handshake endpoints are
        // absolute v1 paths on the same gateway.
        return BKTSmartServiceFactory.makeBKTSmartService(
            DeepLinkService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>(),
        )
    }
}

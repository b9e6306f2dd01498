/*
 * Builds the ThirdPartyKeysService client by passing BKTSmartServiceFactory the service class, the
 * shared gateway base URL with its OAuth token and cryptography handshake endpoints, and the
 * TokenProvider and CertificateProvider resolved from Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.ThirdPartyKeysService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating ThirdPartyKeysService instance.
 */
internal object ThirdPartyKeysServiceFactory {
    /**
     * Both providers are resolved from the supplied scope on each call, so their definitions must
     * be reachable from it; the URL strings must stay in base, token, handshake order.
     */
    fun createThirdPartyKeysService(
        scope: Scope,
        parameters: ParametersHolder
    ): ThirdPartyKeysService = BKTSmartServiceFactory.makeBKTSmartService<ThirdPartyKeysService>(
        ThirdPartyKeysService::class.java,
        "https://gateway.example/mobile-api-gateway/api/",
        "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(),
        scope.get<CertificateProvider>(),
    )
}

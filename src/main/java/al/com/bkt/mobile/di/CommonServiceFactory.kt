/*
 * Builds the CommonService client by handing BKTSmartServiceFactory the service class, the gateway
 * base URL, the OAuth token endpoint, the cryptography handshake endpoint, and a TokenProvider and
 * CertificateProvider taken from Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.CommonService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating CommonService instance.
 */
internal object CommonServiceFactory {
    /**
     * Koin resolves both providers from the given scope each time this runs, and fails if either
     * type has no definition reachable from that scope.
     */
    fun createCommonService(
        scope: Scope,
        parameters: ParametersHolder
    ): CommonService = BKTSmartServiceFactory.makeBKTSmartService<CommonService>(
        CommonService::class.java,
        "https://gateway.example/mobile-api-gateway/api/",
        "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(),
        scope.get<CertificateProvider>(),
    )
}

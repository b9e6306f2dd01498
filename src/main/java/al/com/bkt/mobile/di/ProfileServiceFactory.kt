/*
 * Builds the ProfileService client by handing BKTSmartServiceFactory the service class, the
 * gateway base URL, the OAuth token and cryptography handshake endpoints, and a token provider and
 * certificate provider drawn from Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.ProfileService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating ProfileService instance.
 */
internal object ProfileServiceFactory {
    /**
     * The three URLs are passed by position in the order base, token, handshake, and both
     * providers are resolved from the scope on every call.
     */
    fun createProfileService(
        scope: Scope,
        parameters: ParametersHolder
    ): ProfileService = BKTSmartServiceFactory.makeBKTSmartService<ProfileService>(
        ProfileService::class.java,
        "https://gateway.example/mobile-api-gateway/api/",
        "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(),
        scope.get<CertificateProvider>(),
    )
}

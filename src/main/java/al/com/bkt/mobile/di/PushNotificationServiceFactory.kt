/*
 * Builds the PushNotificationService client through BKTSmartServiceFactory from the service
 * interface, the gateway base URL, the OAuth token endpoint, the cryptography handshake endpoint,
 * and the token and certificate providers resolved in the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.PushNotificationService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating PushNotificationService instance.
 */
internal object PushNotificationServiceFactory {
    /**
     * Creates PushNotificationService instance for the given scope.
     */
    fun createPushNotificationService(
        scope: Scope,
        parameters: ParametersHolder
    ): PushNotificationService {
        // The generic type argument is inferred from the declared return type instead of being
        // written out. The URLs are positional strings ordered base, token, then handshake, and
        // both providers must be resolvable from the scope.
        return BKTSmartServiceFactory.makeBKTSmartService(
            PushNotificationService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>(),
        )
    }
}

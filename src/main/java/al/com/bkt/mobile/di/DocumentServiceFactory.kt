/*
 * Builds the DocumentService client via BKTSmartServiceFactory from the service interface, the
 * gateway base URL, the OAuth token endpoint, the cryptography handshake endpoint, and the token
 * and certificate providers resolved through Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.DocumentService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating DocumentService instance.
 */
internal object DocumentServiceFactory {
    /**
     * Resolution of TokenProvider and CertificateProvider happens inside the scope passed in, so a
     * missing definition in that scope makes Koin fail before the factory is reached.
     */
    fun createDocumentService(
        scope: Scope,
        parameters: ParametersHolder
    ): DocumentService = BKTSmartServiceFactory.makeBKTSmartService<DocumentService>(
        DocumentService::class.java,
        "https://gateway.example/mobile-api-gateway/api/",
        "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(),
        scope.get<CertificateProvider>(),
    )
}

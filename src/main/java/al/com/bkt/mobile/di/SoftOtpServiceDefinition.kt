package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.SoftOtpService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [SoftOtpService] for Koin.
 *
 * The service is made by [BKTSmartServiceFactory] from the [TokenProvider], the [CertificateProvider] and
 * the gateway urls.
 */
internal class SoftOtpServiceDefinition : (Scope, ParametersHolder) -> SoftOtpService {
    /**
     * Each call builds a fresh SoftOtpService. A missing TokenProvider or CertificateProvider
     * definition makes Koin throw here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SoftOtpService {
        // The urls must stay in this order: base url, token endpoint, handshake endpoint. The base
        // keeps its trailing slash.
        return BKTSmartServiceFactory.makeBKTSmartService(
            SoftOtpService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>(),
        )
    }
}

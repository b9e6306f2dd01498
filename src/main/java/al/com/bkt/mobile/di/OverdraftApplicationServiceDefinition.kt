/*
 * Gives Koin an OverdraftApplicationService made by BKTSmartServiceFactory from the service
 * interface, the API base URL, a token URL, a handshake URL, and the TokenProvider and
 * CertificateProvider resolved from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.OverdraftApplicationService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [OverdraftApplicationService] for Koin.
 *
 * The service is made by [BKTSmartServiceFactory] from the [TokenProvider], the [CertificateProvider] and
 * the gateway urls.
 */
internal class OverdraftApplicationServiceDefinition: (Scope, ParametersHolder) -> OverdraftApplicationService {
    /**
     * The ParametersHolder is never read, so parameters passed when the service is injected have
     * no effect.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OverdraftApplicationService {
        // Both providers must be registered in the same Koin graph, or resolution fails at this
        // call.
        return BKTSmartServiceFactory.makeBKTSmartService(
            OverdraftApplicationService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>(),
        )
    }
}

package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.AtkPaymentService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [AtkPaymentService] for Koin.
 *
 * The service is made by [BKTSmartServiceFactory] from the [TokenProvider], the [CertificateProvider] and
 * the gateway urls.
 */
internal class AtkPaymentServiceDefinition: (Scope, ParametersHolder) -> AtkPaymentService {
    /**
     * Each call returns a new AtkPaymentService. Koin throws if either provider is missing from
     * the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AtkPaymentService {
        // The four strings after the interface must stay in this order: base, token, handshake.
        // Swapping any two changes which endpoint each plays.
        return BKTSmartServiceFactory.makeBKTSmartService(
            AtkPaymentService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>(),
        )
    }
}

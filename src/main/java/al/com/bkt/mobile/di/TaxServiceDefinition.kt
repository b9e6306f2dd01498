package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.TaxService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [TaxService] for Koin.
 *
 * The service is made by [BKTSmartServiceFactory] from the [TokenProvider], the [CertificateProvider] and
 * the gateway urls.
 */
internal class TaxServiceDefinition : (Scope, ParametersHolder) -> TaxService {
    /**
     * Each call builds a new service. Koin throws if TokenProvider or CertificateProvider has no
     * definition reachable from this scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TaxService {
        // All three urls share one gateway root, so moving hosts means editing all three together.
        return BKTSmartServiceFactory.makeBKTSmartService(
            TaxService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>(),
        )
    }
}

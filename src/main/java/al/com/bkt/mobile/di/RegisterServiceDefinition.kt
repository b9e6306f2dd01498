package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.RegisterService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [RegisterService] for Koin.
 *
 * The service is made by [BKTSmartServiceFactory] from the [TokenProvider], the [CertificateProvider] and
 * the gateway urls.
 */
internal class RegisterServiceDefinition: (Scope, ParametersHolder) -> RegisterService {
    /**
     * Each call builds a new RegisterService. Resolution fails if TokenProvider or
     * CertificateProvider is not defined in reach of this scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegisterService {
        // All three urls use one gateway root. The base url keeps its trailing slash, and the
        // other two are full endpoint paths.
        return BKTSmartServiceFactory.makeBKTSmartService(
            RegisterService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>(),
        )
    }
}

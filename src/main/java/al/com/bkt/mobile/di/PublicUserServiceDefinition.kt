package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.PublicUserService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [PublicUserService] for Koin.
 *
 * The service is made by [BKTSmartServiceFactory] from the [TokenProvider], the [CertificateProvider] and
 * the gateway urls.
 */
internal class PublicUserServiceDefinition : (Scope, ParametersHolder) -> PublicUserService {
    /**
     * The public user service is built with the same token and certificate providers as the
     * gateway's other services.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PublicUserService {
        // The arguments are interface, base url, token url and handshake url, in that order. The
        // last two are full v1 paths on the gateway.
        return BKTSmartServiceFactory.makeBKTSmartService(
            PublicUserService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>(),
        )
    }
}

package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.ProfileImageService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [ProfileImageService] for Koin.
 *
 * The service is made by [BKTSmartServiceFactory] from the [TokenProvider], the [CertificateProvider]
 * and the gateway urls.
 */
internal class ProfileImageServiceDefinition : (Scope, ParametersHolder) -> ProfileImageService {
    /**
     * Both providers are resolved on every call, so the instance they feed depends on how they are
     * registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileImageService {
        // The base url ends with a slash. The token and handshake endpoints are absolute urls on
        // the same gateway and must change with it.
        return BKTSmartServiceFactory.makeBKTSmartService(
            ProfileImageService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>(),
        )
    }
}

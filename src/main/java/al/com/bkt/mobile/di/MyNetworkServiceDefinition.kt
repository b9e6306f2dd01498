package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.MyNetworkService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [MyNetworkService] for Koin.
 *
 * The service is made by [BKTSmartServiceFactory] from the [TokenProvider], the [CertificateProvider] and
 * the gateway urls.
 */
internal class MyNetworkServiceDefinition : (Scope, ParametersHolder) -> MyNetworkService {
    /**
     * Both providers come from the scope at resolution time, so resolving them needs a scope that
     * can see their definitions.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MyNetworkService {
        // All three urls point at one gateway. The token and handshake urls are absolute, and
        // changing the host means updating each.
        return BKTSmartServiceFactory.makeBKTSmartService(
            MyNetworkService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>(),
        )
    }
}

/*
 * Defines how the container creates TrafficFineService. Each invoke asks the shared service
 * factory for an implementation of that interface. It is pointed at the gateway base URL, with its
 * token and handshake endpoints and the scope's TokenProvider and CertificateProvider.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.TrafficFineService
import al.com.bkt.mobile.network.util.CertificateProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TrafficFineServiceFactory private constructor() : Lambda<TrafficFineService>(2), Function2<Scope, ParametersHolder, TrafficFineService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TrafficFineService {
        return BKTSmartServiceFactory.makeBKTSmartService(
            TrafficFineService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }

    /**
     * One shared, stateless instance serves every resolution, because the private constructor
     * allows no other.
     */
    companion object {
        val instance = TrafficFineServiceFactory()
    }
}

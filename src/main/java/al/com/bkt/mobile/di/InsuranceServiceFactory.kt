/*
 * Gives Koin a definition for the InsuranceService client. It is built through the shared service
 * factory from the gateway base URL, its OAuth token and cryptography handshake endpoints, and
 * providers taken from the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.InsuranceService
import al.com.bkt.mobile.network.util.CertificateProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InsuranceServiceFactory private constructor() : Lambda<InsuranceService>(2), Function2<Scope, ParametersHolder, InsuranceService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InsuranceService {
        // Both providers are resolved from the scope on every call, so each must already be
        // registered there or this call fails.
        return BKTSmartServiceFactory.makeBKTSmartService(
            InsuranceService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }

    companion object {
        val instance = InsuranceServiceFactory()
    }
}

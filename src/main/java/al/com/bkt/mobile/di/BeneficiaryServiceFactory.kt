/*
 * Supplies a Koin definition that builds the BeneficiaryService client each time the container
 * invokes it. The container passes in its scope, which resolves a TokenProvider and a
 * CertificateProvider. These are handed, with the gateway base URL and its token and handshake
 * endpoints, to the shared service factory.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.BeneficiaryService
import al.com.bkt.mobile.network.util.CertificateProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BeneficiaryServiceFactory private constructor() : Lambda<BeneficiaryService>(2), Function2<Scope, ParametersHolder, BeneficiaryService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BeneficiaryService {
        return BKTSmartServiceFactory.makeBKTSmartService(
            BeneficiaryService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }

    companion object {
        /**
         * This is the only instance, since the constructor is private, so this object is what gets
         * registered as the definition.
         */
        val instance = BeneficiaryServiceFactory()
    }
}

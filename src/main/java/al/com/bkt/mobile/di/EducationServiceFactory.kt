/*
 * Creates the EducationService client behind the EDUCATION_SERVICE factory. It calls
 * BKTSmartServiceFactory.makeBKTSmartService with the interface class, the gateway base, token and
 * handshake addresses, and a TokenProvider and CertificateProvider obtained from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.EducationService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory class for creating an instance of EducationService
 */
internal object EducationServiceFactory {

    fun createEducationService(
        scope: Scope,
        parameters: ParametersHolder
    ): EducationService {
        // Both providers come from the caller's scope, so they must be registered before this
        // service is first requested.
        return BKTSmartServiceFactory.makeBKTSmartService(
            EducationService::class.java,
            "https://api.bank.example/mobile-api-gateway/api/",
            "https://api.bank.example/mobile-api-gateway/api/v1/oauth/token",
            "https://api.bank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }
}

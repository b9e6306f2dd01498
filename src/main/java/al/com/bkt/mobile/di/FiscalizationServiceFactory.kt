/*
 * Builds the FiscalizationService client for the FISCALIZATION_SERVICE definition. It forwards the
 * interface class, the gateway base address, the token and handshake endpoints, and the scope's
 * TokenProvider and CertificateProvider to BKTSmartServiceFactory.makeBKTSmartService.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.FiscalizationService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory class for creating an instance of FiscalizationService
 */
internal object FiscalizationServiceFactory {

    fun createFiscalizationService(
        scope: Scope,
        parameters: ParametersHolder
    ): FiscalizationService {
        // Koin runs this again for each lookup, because the module declares it with factory rather
        // than single.
        return BKTSmartServiceFactory.makeBKTSmartService(
            FiscalizationService::class.java,
            "https://api.bank.example/mobile-api-gateway/api/",
            "https://api.bank.example/mobile-api-gateway/api/v1/oauth/token",
            "https://api.bank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }
}

/*
 * Supplies the EAlbaniaPaymentService client registered under EALBANIA_PAYMENT_SERVICE. All
 * construction is handed to BKTSmartServiceFactory.makeBKTSmartService, given the interface class,
 * the gateway base, token and handshake addresses, and the TokenProvider and CertificateProvider
 * found in the scope Koin passes in.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.EAlbaniaPaymentService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory class for creating an instance of EAlbaniaPaymentService
 */
internal object EAlbaniaPaymentServiceFactory {

    fun createEAlbaniaPaymentService(
        scope: Scope,
        parameters: ParametersHolder
    ): EAlbaniaPaymentService {
        // Arguments are positional, so keep the order: base address, token endpoint, handshake
        // endpoint, then the two providers.
        return BKTSmartServiceFactory.makeBKTSmartService(
            EAlbaniaPaymentService::class.java,
            "https://api.bank.example/mobile-api-gateway/api/",
            "https://api.bank.example/mobile-api-gateway/api/v1/oauth/token",
            "https://api.bank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }
}

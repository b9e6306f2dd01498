/*
 * Produces the CreditCardStatementService client for the CREDIT_CARD_STATEMENT_SERVICE factory
 * definition. BKTSmartServiceFactory.makeBKTSmartService receives the interface class, the gateway
 * base address with its token and handshake endpoints, and the TokenProvider and
 * CertificateProvider resolved from the requesting Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.CreditCardStatementService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory class for creating an instance of CreditCardStatementService
 */
internal object CreditCardStatementServiceFactory {

    fun createCreditCardStatementService(
        scope: Scope,
        parameters: ParametersHolder
    ): CreditCardStatementService {
        // Nothing is cached in this object, so each call goes through makeBKTSmartService again.
        return BKTSmartServiceFactory.makeBKTSmartService(
            CreditCardStatementService::class.java,
            "https://api.bank.example/mobile-api-gateway/api/",
            "https://api.bank.example/mobile-api-gateway/api/v1/oauth/token",
            "https://api.bank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }
}

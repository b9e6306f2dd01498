/*
 * Creates the CreditCardPaymentService client, which the service module binds under
 * CREDIT_CARD_PAYMENT_ACCOUNTS_SERVICE, a name whose value differs from the interface name.
 * Construction goes through BKTSmartServiceFactory.makeBKTSmartService with the gateway, token and
 * handshake addresses and the scope's TokenProvider and CertificateProvider.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.CreditCardPaymentService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory class for creating an instance of CreditCardPaymentService
 */
internal object CreditCardPaymentServiceFactory {

    fun createCreditCardPaymentService(
        scope: Scope,
        parameters: ParametersHolder
    ): CreditCardPaymentService {
        // The three addresses are identical across these factory objects, so moving the gateway
        // means editing each copy.
        return BKTSmartServiceFactory.makeBKTSmartService(
            CreditCardPaymentService::class.java,
            "https://api.bank.example/mobile-api-gateway/api/",
            "https://api.bank.example/mobile-api-gateway/api/v1/oauth/token",
            "https://api.bank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }
}

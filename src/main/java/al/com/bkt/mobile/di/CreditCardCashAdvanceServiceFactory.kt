/*
 * Builds the CreditCardCashAdvanceService client through BKTSmartServiceFactory, passing the
 * service interface, the shared gateway base URL with its OAuth token and cryptography handshake
 * endpoints, and the token and certificate providers resolved from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.CreditCardCashAdvanceService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating CreditCardCashAdvanceService instance.
 */
internal object CreditCardCashAdvanceServiceFactory {
    /**
     * The three URLs are plain strings passed by position as base, token, then handshake; swapping
     * any two would send requests to the wrong endpoint. Both providers must be registered in the
     * scope.
     */
    fun createCreditCardCashAdvanceService(
        scope: Scope,
        parameters: ParametersHolder
    ): CreditCardCashAdvanceService = BKTSmartServiceFactory.makeBKTSmartService<CreditCardCashAdvanceService>(
        CreditCardCashAdvanceService::class.java,
        "https://gateway.example/mobile-api-gateway/api/",
        "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(),
        scope.get<CertificateProvider>(),
    )
}

/*
 * Builds the DepositService client by giving BKTSmartServiceFactory the service class, the gateway
 * base URL, the OAuth token and cryptography handshake endpoints, and the TokenProvider and
 * CertificateProvider held by the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.DepositService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating DepositService instance.
 */
internal object DepositServiceFactory {
    /**
     * The providers are looked up from the scope on every call rather than captured once, so each
     * created service gets whatever instances the scope currently resolves.
     */
    fun createDepositService(
        scope: Scope,
        parameters: ParametersHolder
    ): DepositService = BKTSmartServiceFactory.makeBKTSmartService<DepositService>(
        DepositService::class.java,
        "https://gateway.example/mobile-api-gateway/api/",
        "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(),
        scope.get<CertificateProvider>(),
    )
}

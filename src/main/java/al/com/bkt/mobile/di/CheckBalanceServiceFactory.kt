/*
 * Builds the CheckBalanceService client that the service module registers under the literal name
 * "CheckBalanceService". It passes the service interface, the gateway base address, its token and
 * handshake endpoints, and two providers read from the Koin scope to
 * BKTSmartServiceFactory.makeBKTSmartService.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.CheckBalanceService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory class for creating an instance of CheckBalanceService
 */
internal object CheckBalanceServiceFactory {

    fun createCheckBalanceService(
        scope: Scope,
        parameters: ParametersHolder
    ): CheckBalanceService {
        // Both providers are looked up on each call, and scope.get throws if TokenProvider or
        // CertificateProvider has no definition.
        return BKTSmartServiceFactory.makeBKTSmartService(
            CheckBalanceService::class.java,
            "https://api.bank.example/mobile-api-gateway/api/",
            "https://api.bank.example/mobile-api-gateway/api/v1/oauth/token",
            "https://api.bank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }
}

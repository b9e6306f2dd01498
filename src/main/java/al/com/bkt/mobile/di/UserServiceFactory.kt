/*
 * Builds the UserService client for the USER_SERVICE factory definition. It hands the interface
 * class, the gateway base address with its token and handshake endpoints, and the scope's
 * TokenProvider and CertificateProvider to BKTSmartServiceFactory.makeBKTSmartService.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.UserService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory class for creating an instance of UserService
 */
internal object UserServiceFactory {

    fun createUserService(
        scope: Scope,
        parameters: ParametersHolder
    ): UserService {
        // A missing TokenProvider or CertificateProvider makes scope.get throw before
        // makeBKTSmartService runs.
        return BKTSmartServiceFactory.makeBKTSmartService(
            UserService::class.java,
            "https://api.bank.example/mobile-api-gateway/api/",
            "https://api.bank.example/mobile-api-gateway/api/v1/oauth/token",
            "https://api.bank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }
}

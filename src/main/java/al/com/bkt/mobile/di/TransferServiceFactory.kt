/*
 * Creates the TransferService client registered under TRANSFER_SERVICE. The interface class, the
 * gateway base, token and handshake addresses, and the TokenProvider and CertificateProvider
 * resolved from the Koin scope all go to BKTSmartServiceFactory.makeBKTSmartService.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.TransferService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory class for creating an instance of TransferService
 */
internal object TransferServiceFactory {

    fun createTransferService(
        scope: Scope,
        parameters: ParametersHolder
    ): TransferService {
        // This object holds no state, so every call depends only on the providers the scope
        // returns at that moment.
        return BKTSmartServiceFactory.makeBKTSmartService(
            TransferService::class.java,
            "https://api.bank.example/mobile-api-gateway/api/",
            "https://api.bank.example/mobile-api-gateway/api/v1/oauth/token",
            "https://api.bank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }
}

/*
 * Builds the BillService client by passing BKTSmartServiceFactory the service interface, the
 * gateway base URL, its OAuth token and cryptography handshake endpoints, and two providers
 * resolved from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.BillService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating BillService instance.
 */
internal object BillServiceFactory {
    /**
     * Both providers are fetched from the scope on every call, so TokenProvider and
     * CertificateProvider must already be registered there or Koin resolution fails.
     */
    fun createBillService(
        scope: Scope,
        parameters: ParametersHolder
    ): BillService = BKTSmartServiceFactory.makeBKTSmartService<BillService>(
        BillService::class.java,
        "https://gateway.example/mobile-api-gateway/api/",
        "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
        scope.get<TokenProvider>(),
        scope.get<CertificateProvider>(),
    )
}

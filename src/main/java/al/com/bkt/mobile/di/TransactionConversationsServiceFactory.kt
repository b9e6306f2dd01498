/*
 * Registers a way to build TransactionConversationsService for the container. Invoking it resolves
 * the token and certificate providers from the given scope. It hands them to the shared service
 * factory together with the interface class, the gateway base URL, and the token and handshake
 * endpoint URLs, the same set used by the other gateway services in this package.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.TransactionConversationsService
import al.com.bkt.mobile.network.util.CertificateProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransactionConversationsServiceFactory private constructor() : Lambda<TransactionConversationsService>(2), Function2<Scope, ParametersHolder, TransactionConversationsService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TransactionConversationsService {
        return BKTSmartServiceFactory.makeBKTSmartService(
            TransactionConversationsService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>()
        )
    }

    companion object {
        val instance = TransactionConversationsServiceFactory()
    }
}

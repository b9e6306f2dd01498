package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.BudgetService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the [BudgetService] for Koin.
 *
 * The service is made by [BKTSmartServiceFactory] from the [TokenProvider], the [CertificateProvider] and
 * the gateway urls.
 */
internal class BudgetServiceDefinition: (Scope, ParametersHolder) -> BudgetService {
    /**
     * Each invocation creates a new BudgetService. Koin throws if either provider has no
     * definition in the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BudgetService {
        // The three urls share one gateway root. Keep the trailing slash on the base and move all
        // three together.
        return BKTSmartServiceFactory.makeBKTSmartService(
            BudgetService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            scope.get<TokenProvider>(),
            scope.get<CertificateProvider>(),
        )
    }
}

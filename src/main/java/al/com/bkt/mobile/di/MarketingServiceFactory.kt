/*
 * Builds a MarketingService for dependency injection. create takes the token and certificate
 * providers from the Koin scope and passes them, with the gateway's server, OAuth token and
 * handshake addresses, to BKTSmartServiceFactory.makeBKTSmartService. invoke lets Koin call it as
 * a function.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.MarketingService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MarketingServiceFactory : Function2<Scope, ParametersHolder, MarketingService> {
  companion object {
    @JvmField
    val instance = MarketingServiceFactory()
  }

  /**
   * Every call repeats the two scope lookups, and Koin raises an exception when either provider
   * has no definition.
   */
  fun create(scope: Scope, parameters: ParametersHolder): MarketingService {
    return BKTSmartServiceFactory.makeBKTSmartService(
      /* serviceClass */ MarketingService::class.java,
      /* serverHost */ "https://gateway.example/mobile-api-gateway/api/",
      /* authHost */ "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
      /* handshakeHost */ "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
      /* tokenProvider */ scope.get<TokenProvider>(),
      /* certificateProvider */ scope.get<CertificateProvider>(),
    )
  }

  override fun invoke(scope: Scope, parameters: ParametersHolder): MarketingService {
    return create(scope, parameters)
  }
}

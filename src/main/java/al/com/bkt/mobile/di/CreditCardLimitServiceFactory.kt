/*
 * Supplies a CreditCardLimitService to Koin. create asks the scope for the token and certificate
 * providers, then lets BKTSmartServiceFactory.makeBKTSmartService assemble the client against the
 * gateway's API base, OAuth token endpoint and handshake endpoint. invoke exists so the object is
 * callable as a definition.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.CreditCardLimitService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreditCardLimitServiceFactory : Function2<Scope, ParametersHolder, CreditCardLimitService> {
  companion object {
    /**
     * Exposed as a static field for Java, this is the single stateless instance.
     */
    @JvmField
    val instance = CreditCardLimitServiceFactory()
  }

  fun create(scope: Scope, parameters: ParametersHolder): CreditCardLimitService {
    return BKTSmartServiceFactory.makeBKTSmartService(
      /* serviceClass */ CreditCardLimitService::class.java,
      /* serverHost */ "https://gateway.example/mobile-api-gateway/api/",
      /* authHost */ "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
      /* handshakeHost */ "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
      /* tokenProvider */ scope.get<TokenProvider>(),
      /* certificateProvider */ scope.get<CertificateProvider>(),
    )
  }

  /**
   * Delegating to create keeps one construction path whether the object is called as a function or
   * through create.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardLimitService {
    return create(scope, parameters)
  }
}

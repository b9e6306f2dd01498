/*
 * Produces a SavingAccountInterestService for Koin. invoke hands off to create, which takes a
 * TokenProvider and a CertificateProvider from the scope. create gives them, along with the
 * gateway's API, token and handshake addresses, to BKTSmartServiceFactory.makeBKTSmartService to
 * build the client.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.SavingAccountInterestService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 over Scope and ParametersHolder gives the Koin definition shape, so
 * instance can be passed as one.
 */
internal class SavingAccountInterestServiceFactory : Function2<Scope, ParametersHolder, SavingAccountInterestService> {
  companion object {
    @JvmField
    val instance = SavingAccountInterestServiceFactory()
  }

  /**
   * Both scope lookups run on every call, and a missing provider definition makes Koin throw here.
   */
  fun create(scope: Scope, parameters: ParametersHolder): SavingAccountInterestService {
    return BKTSmartServiceFactory.makeBKTSmartService(
      /* serviceClass */ SavingAccountInterestService::class.java,
      /* serverHost */ "https://gateway.example/mobile-api-gateway/api/",
      /* authHost */ "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
      /* handshakeHost */ "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
      /* tokenProvider */ scope.get<TokenProvider>(),
      /* certificateProvider */ scope.get<CertificateProvider>(),
    )
  }

  override fun invoke(scope: Scope, parameters: ParametersHolder): SavingAccountInterestService {
    return create(scope, parameters)
  }
}

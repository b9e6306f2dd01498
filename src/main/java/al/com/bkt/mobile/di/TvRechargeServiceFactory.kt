/*
 * Creates a TvRechargeService for Koin. create resolves token and certificate providers from the
 * scope and passes them, with the gateway's API, token and handshake addresses, to
 * BKTSmartServiceFactory.makeBKTSmartService. invoke delegates to create.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.TvRechargeService
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.network.util.ServiceVersion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TvRechargeServiceFactory : Function2<Scope, ParametersHolder, TvRechargeService> {
  companion object {
    @JvmField
    val instance = TvRechargeServiceFactory()
  }

  /**
   * Unlike the sibling factories, this call names a version and asks for ServiceVersion.V2; both
   * provider lookups still run on every call and throw through Koin if undefined.
   */
  fun create(scope: Scope, parameters: ParametersHolder): TvRechargeService {
    return BKTSmartServiceFactory.makeBKTSmartService(
      /* serviceClass */ TvRechargeService::class.java,
      /* serverHost */ "https://gateway.example/mobile-api-gateway/api/",
      /* authHost */ "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
      /* handshakeHost */ "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
      /* tokenProvider */ scope.get<TokenProvider>(),
      /* certificateProvider */ scope.get<CertificateProvider>(),
      version = ServiceVersion.V2,
    )
  }

  override fun invoke(scope: Scope, parameters: ParametersHolder): TvRechargeService {
    return create(scope, parameters)
  }
}

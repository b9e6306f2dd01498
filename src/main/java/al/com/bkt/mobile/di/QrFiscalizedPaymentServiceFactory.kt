/*
 * Creates the QrFiscalizedPaymentService used through Koin. invoke forwards the scope to create,
 * which resolves a TokenProvider and a CertificateProvider. create then has
 * BKTSmartServiceFactory.makeBKTSmartService build the client against the gateway's API base,
 * token endpoint and cryptography handshake endpoint.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.QrFiscalizedPaymentService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A Function2 of Scope and ParametersHolder matches a Koin definition, so instance can be
 * registered directly.
 */
internal class QrFiscalizedPaymentServiceFactory :
    Function2<Scope, ParametersHolder, QrFiscalizedPaymentService> {
  companion object {
    @JvmField
    val instance = QrFiscalizedPaymentServiceFactory()
  }

  /**
   * Provider lookups occur on each call, and Koin throws here if either provider is not defined
   * for this scope.
   */
  fun create(scope: Scope, parameters: ParametersHolder): QrFiscalizedPaymentService {
    return BKTSmartServiceFactory.makeBKTSmartService(
      /* serviceClass */ QrFiscalizedPaymentService::class.java,
      /* serverHost */ "https://gateway.example/mobile-api-gateway/api/",
      /* authHost */ "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
      /* handshakeHost */ "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
      /* tokenProvider */ scope.get<TokenProvider>(),
      /* certificateProvider */ scope.get<CertificateProvider>(),
    )
  }

  override fun invoke(scope: Scope, parameters: ParametersHolder): QrFiscalizedPaymentService {
    return create(scope, parameters)
  }
}

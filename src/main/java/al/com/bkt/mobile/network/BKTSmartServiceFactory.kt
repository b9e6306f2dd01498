/*
 * Builds a Retrofit client for a given API interface through the SecureNetwork library.
 * makeBKTSmartService first registers OAuth2 token handling backed by the caller's TokenProvider,
 * then a handshake public key, then a certificate pin. Only after that does it call
 * createSecureAPI, supplying a Gson converter and an OkHttp setup with 60-second timeouts and a
 * per-request id header.
 */
package al.com.bkt.mobile.network

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.util.UniqueIdGenerator
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.network.util.ServiceVersion
import com.seldalia.core.extension.decodeFromBase64
import com.seldalia.network.SecureNetwork
import com.seldalia.network.provider.RefreshTokenProvider
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object BKTSmartServiceFactory {

    /**
     * Each call repeats the three SecureNetwork enable steps with the arguments given. When
     * omitted, idGenerator defaults to a new UniqueIdGenerator and version to ServiceVersion.V1.
     */
    fun <API> makeBKTSmartService(
        api: Class<API>,
        baseUrl: String,
        accessTokenUrl: String,
        handshakeEndpoint: String,
        tokenProvider: TokenProvider,
        certificateProvider: CertificateProvider,
        idGenerator: UniqueIdGenerator = UniqueIdGenerator(),
        refreshTokenUrl: String = "https://api.bank.example/mobile-api-gateway/api/v1/oauth/token/refresh",
        version: ServiceVersion = ServiceVersion.V1
    ): API {

        val url = baseUrl + version.value

        SecureNetwork.enableOAuth2(
            accessTokenUrl,
            refreshTokenUrl,
            object : RefreshTokenProvider() {
                override fun getAccessToken(): String? {
                    return tokenProvider.getAccessToken()
                }

                override fun getRefreshToken(): String? {
                    return tokenProvider.getRefreshToken()
                }

                override fun putAccessToken(token: String?) {
                    return tokenProvider.putAccessToken(token)
                }

                override fun putRefreshToken(token: String?) {
                    return tokenProvider.putRefreshToken(token)
                }
            },
            true

        )

        // Server public key used for the encrypted handshake
        SecureNetwork.enableCryptography(
            handshakeEndpoint,
            "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAueZfbjSUkeE8ctJ3jFrPFFUZ4UcNLtnLZ8ge4NvWKPI3dl7SSOwGIAV8qFj15WXUkHpc8GLKtu09baYnONkEtCSdzkCMMeb99FU6z1C/78peTFsNC6sXWotwh4DR1E+QY3kW0i69mOYyDKUd+Xr1vGK/k41wZUdfLswz7/vw06GE5iIf2fsGMDXQyKrboEb4TAEPDJMkbGoisw60Dy3UTB2rUVKgt2a3OlKJegvzzOqhDWAg/TWp37M9p7u0xxVMveCXVcw47/ogiy5zOVsiExRsF4Ul2khUetjD1Wt1RHQjdDHDfRLWtolRMLCjZjBYnjEBv4EQYcUWf0d4T1Q0heYshi0zLQ6x8KFbLFUJ0+lUJF1i9aRwxlvHIYeOT8Fz9rqKO4mhF+Vvt+nC6vfWreRIcUrKqYn1egybEFZ+SPExzzvDMibyeedFSoN6qBeaHGD6z4O8NA8vyRyGfZG+Xv3c8p1GkSAAANPUNtiSCa6teFK+V4h5jm+uBNhI89H1fgWWRWsX6d1rqr1TXN8VvR8PMVY9rYhMGeHLtm9fLBq4qk4q6Kb1S2cId3LTKqJCTWXxrk7YvO23IA7AncyCoI0d4X0Atd3TUsA3PES29OBIoQgXT7gBE/chbnUbY/UpMSkyYjAgnEPekgD39V4KMy7rdn4Ea7GLo9c2wDNp8zsCAwEAAQ==".decodeFromBase64()
        )

        // The pair is hostname first and digest pin second, both read from certificateProvider at
        // build time.
        SecureNetwork.enableSSLPinning(
            Pair(
                certificateProvider.certificateHostname,
                certificateProvider.certificateDigestPin
            )
        )

        return SecureNetwork.createSecureAPI(
             url,
             api,
            {
                it.addConverterFactory(GsonConverterFactory.create())
            },
            {
                it.connectTimeout(60, TIMEOUT_UNIT)
                    .readTimeout(60, TIMEOUT_UNIT)
                    .addInterceptor(object: Interceptor{
                        override fun intercept(chain: Interceptor.Chain): Response {
                            // A new id is generated on every pass through this interceptor, so
                            // each request gets its own value. OkHttp's addHeader appends rather
                            // than replaces, so a request that already carries x-request-id ends
                            // up with two.
                            val uuid = idGenerator.generateUUID()
                            val newRequest =
                                chain.request().newBuilder().addHeader("x-request-id", uuid).build()
                            return chain.proceed(newRequest)
                        }
                    })
            }
        )
    }

    /**
     * Used by the timeout lambda above. As a property of the object, it is set when the object
     * initialises, before makeBKTSmartService can run.
     */
    private val TIMEOUT_UNIT = TimeUnit.SECONDS
}

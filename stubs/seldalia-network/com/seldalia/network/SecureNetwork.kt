// Stand-in for the maker's network SDK (com.seldalia.network), which no registry serves: Retrofit/OkHttp clients
// with OAuth2 bearer tokens and refresh; the gateway handshake is a plain call and payloads are not encrypted (sign-in stand-in).
package com.seldalia.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.seldalia.core.MobKitModule
import com.seldalia.network.provider.RefreshTokenProvider
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import retrofit2.Retrofit
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/**
 * Setup calls change the one shared configuration, which every client built here reads at the
 * time of each request.
 *
 * The gateway setting: when the system property "gateway.url" (or else the environment variable
 * GATEWAY_URL) holds a URL such as http://127.0.0.1:8080/, requests to the bank's gateway hosts
 * and to the maps API go to that server instead, with the path after the host kept. Without it
 * the URLs stay as the code names them.
 */
object SecureNetwork : MobKitModule {

    private const val GATEWAY_URL_PROPERTY = "gateway.url"
    private const val GATEWAY_URL_ENV = "GATEWAY_URL"

    /** The URL prefixes the gateway setting redirects. */
    private val GATEWAY_PREFIXES = listOf(
        "https://gateway.example/",
        "https://api.bank.example/",
        "https://api.example/",
        "https://maps.googleapis.com/maps/api/"
    )

    private const val AUTHORIZATION = "Authorization"
    private const val UNAUTHORIZED = 401

    @Volatile private var accessTokenUrl: String? = null
    @Volatile private var refreshTokenUrl: String? = null
    @Volatile private var tokenProvider: RefreshTokenProvider? = null
    @Volatile private var refreshOnUnauthorized: Boolean = false

    @Volatile private var handshakeUrl: String? = null
    @Volatile private var serverPublicKey: ByteArray? = null

    /** Host name to certificate pins, as given; nothing is pinned (see enableSSLPinning). */
    private val sslPins = ConcurrentHashMap<String, List<String>>()

    private val refreshLock = Any()

    private val refreshClient: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(GatewayInterceptor()).build()
    }

    override fun init(context: Context) {
        // Nothing here depends on the context.
    }

    fun enableOAuth2(
        accessTokenUrl: String,
        refreshTokenUrl: String,
        tokenProvider: RefreshTokenProvider,
        refreshOnUnauthorized: Boolean
    ) {
        // The access token itself is obtained by the app's own sign-in calls; only the refresh
        // goes through here.
        this.accessTokenUrl = accessTokenUrl
        this.refreshTokenUrl = refreshTokenUrl
        this.tokenProvider = tokenProvider
        this.refreshOnUnauthorized = refreshOnUnauthorized
    }

    /**
     * Records the handshake endpoint and the server's public key. This stand-in does no key
     * exchange and encrypts nothing.
     */
    fun enableCryptography(handshakeUrl: String, serverPublicKey: ByteArray) {
        this.handshakeUrl = handshakeUrl
        this.serverPublicKey = serverPublicKey
    }

    /**
     * Records the pins of a host (first) as given (second). The stand-in pins no certificate:
     * its gateway is a plain-HTTP server on this machine.
     */
    fun enableSSLPinning(pin: Pair<String, List<String>>) {
        sslPins[pin.first] = pin.second
    }

    /**
     * Stand-in for the gateway's key-exchange handshake: posts the custom headers to the handshake
     * endpoint with no key exchange, and reports on the main thread whether the gateway accepted
     * it, with no application version.
     */
    fun handshake(
        customHeaders: Map<String, String>?,
        onResult: (success: Boolean, error: Throwable?, appVersion: String?) -> Unit
    ) {
        val mainThread = Handler(Looper.getMainLooper())
        thread {
            val error = runCatching {
                val request = Request.Builder()
                    .url(checkNotNull(handshakeUrl) { "enableCryptography was not called" })
                    .apply { customHeaders?.forEach { (name, value) -> header(name, value) } }
                    .post(ByteArray(0).toRequestBody())
                    .build()
                refreshClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("Handshake refused: HTTP ${response.code}")
                }
            }.exceptionOrNull()
            mainThread.post { onResult(error == null, error, null) }
        }
    }

    fun <API> createSecureAPI(
        baseUrl: String,
        api: Class<API>,
        configureRetrofit: (Retrofit.Builder) -> Unit,
        configureClient: (OkHttpClient.Builder) -> Unit
    ): API {
        val clientBuilder = OkHttpClient.Builder().addInterceptor(OAuth2Interceptor())
        configureClient(clientBuilder)
        clientBuilder.addInterceptor(GatewayInterceptor())
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl).client(clientBuilder.build())
        configureRetrofit(retrofitBuilder)
        return retrofitBuilder.build().create(api)
    }

    /** The local server named by the gateway setting, or null when it is not set. */
    private fun gatewayBase(): HttpUrl? {
        val value = System.getProperty(GATEWAY_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: System.getenv(GATEWAY_URL_ENV)?.takeIf { it.isNotBlank() }
        return value?.toHttpUrlOrNull()
    }

    private fun rewrite(url: HttpUrl): HttpUrl {
        val base = gatewayBase() ?: return url
        val text = url.toString()
        val prefix = GATEWAY_PREFIXES.firstOrNull { text.startsWith(it) } ?: return url
        // Everything after "https://host/" is kept, e.g. https://gateway.example/a/b?c=1 with
        // http://127.0.0.1:8080/ becomes http://127.0.0.1:8080/a/b?c=1.
        val hostRoot = prefix.substring(0, prefix.indexOf('/', "https://".length) + 1)
        return (base.toString().removeSuffix("/") + "/" + text.removePrefix(hostRoot)).toHttpUrl()
    }

    private class GatewayInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val url = rewrite(request.url)
            return chain.proceed(if (url == request.url) request else request.newBuilder().url(url).build())
        }
    }

    /**
     * Sends the stored access token as a bearer token. On 401, when refreshing is enabled and a
     * refresh token is stored, the tokens are refreshed once and the request is sent again.
     */
    private class OAuth2Interceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val provider = tokenProvider ?: return chain.proceed(chain.request())
            val sentToken = provider.getAccessToken()
            val response = chain.proceed(withBearer(chain.request(), sentToken))
            if (response.code != UNAUTHORIZED || !refreshOnUnauthorized) return response

            val newToken = synchronized(refreshLock) {
                val current = provider.getAccessToken()
                // Another request may have refreshed the tokens while this one was under way.
                if (current != null && current != sentToken) current else refresh(provider)
            } ?: return response
            response.close()
            return chain.proceed(withBearer(chain.request(), newToken))
        }

        private fun withBearer(request: Request, token: String?): Request {
            if (token.isNullOrEmpty() || request.header(AUTHORIZATION) != null) return request
            return request.newBuilder().header(AUTHORIZATION, "Bearer $token").build()
        }
    }

    /**
     * Posts grant_type=refresh_token and the refresh token as a form to the refresh URL. A 2xx
     * JSON answer with access_token and optionally refresh_token is stored; the new access token is returned, or null when refreshing failed.
     */
    private fun refresh(provider: RefreshTokenProvider): String? {
        val url = refreshTokenUrl ?: return null
        val refreshToken = provider.getRefreshToken()?.takeIf { it.isNotEmpty() } ?: return null
        val request = Request.Builder()
            .url(url)
            .post(
                FormBody.Builder()
                    .add("grant_type", "refresh_token")
                    .add("refresh_token", refreshToken)
                    .build()
            )
            .build()
        return try {
            refreshClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                val json = JsonParser.parseString(response.body?.string().orEmpty()) as? JsonObject
                    ?: return null
                val access = json.stringOf("access_token") ?: return null
                provider.putAccessToken(access)
                json.stringOf("refresh_token")?.let { provider.putRefreshToken(it) }
                access
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun JsonObject.stringOf(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString
}

package al.com.bkt.mobile.network

import android.util.Log
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Plain Retrofit services for third-party hosts (Google Maps): no OAuth, no payload encryption and
 * no certificate pinning, unlike BKTSmartServiceFactory.
 */
object NonEncryptedServiceFactory {

    fun getOkHttpClient(logRequests: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
        if (logRequests) {
            builder.addInterceptor { chain ->
                val request = chain.request()
                Log.d("NonEncryptedService", "${request.method} ${request.url}")
                chain.proceed(request)
            }
        }
        return builder.build()
    }

    /**
     * baseUrl must end in "/" for Retrofit to accept it.
     */
    fun getRetrofit(client: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(routedBaseUrl(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <API> makeService(api: Class<API>, retrofit: Retrofit): API {
        return retrofit.create(api)
    }

    /**
     * The gateway setting, as SecureNetwork applies it: when the system property "gateway.url"
     * (else the environment variable GATEWAY_URL) names a server, a base URL under one of these
     * prefixes goes to that server with the path after the host kept.
     */
    private fun routedBaseUrl(baseUrl: String): String {
        val gateway = System.getProperty("gateway.url")?.takeIf { it.isNotBlank() }
            ?: System.getenv("GATEWAY_URL")?.takeIf { it.isNotBlank() }
            ?: return baseUrl
        val prefix = GATEWAY_PREFIXES.firstOrNull { baseUrl.startsWith(it) } ?: return baseUrl
        val hostRoot = prefix.substring(0, prefix.indexOf('/', "https://".length) + 1)
        return gateway.removeSuffix("/") + "/" + baseUrl.removePrefix(hostRoot)
    }

    private val GATEWAY_PREFIXES = listOf(
        "https://gateway.example/",
        "https://api.bank.example/",
        "https://api.example/",
        "https://maps.googleapis.com/maps/api/"
    )
}

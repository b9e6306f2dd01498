/*
 * Signs the user in with a password grant and keeps the tokens that come back. doHandshake hands
 * its arguments straight to SecureNetwork. getAccessToken builds the grant fields and calls the
 * lazily built OAuthService. On a 2xx reply it parses the body with Gson and writes both tokens
 * into tokenProvider before calling back. Both methods report their outcome through callbacks, not
 * return values.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.auth.TokenProviderFactory
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.service.OAuthService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.seldalia.network.SecureNetwork
import retrofit2.HttpException
import java.io.IOException

/**
 * Needs nothing injected: the handshake goes through SecureNetwork and the sign-in through the
 * token endpoint of the gateway. The tokens of a successful sign-in are stored where every
 * TokenProvider reads them.
 */
class AuthRepositoryImpl : AuthRepository {

    /**
     * Made once per repository instance. Every 2xx sign-in overwrites both tokens in it, with null
     * when a field is missing.
     */
    private val tokenProvider: TokenProvider = TokenProviderFactory.makeSecureTokenProvider()

    /**
     * Built on first use, so constructing the repository or calling only doHandshake never creates
     * this API. The two empty lambdas are passed to createSecureAPI as they stand.
     */
    private val oAuthService: OAuthService by lazy {
        SecureNetwork.createSecureAPI(GATEWAY_URL, OAuthService::class.java, {}, {})
    }

    override fun doHandshake(
        headers: Map<String, String>?,
        onResult: (isSuccessful: Boolean, error: Throwable?, appVersion: String?) -> Unit
    ) {
        // headers may be null and is passed on unchanged. The result reaches onResult from
        // SecureNetwork, not from this class.
        SecureNetwork.handshake(headers, onResult)
    }

    override suspend fun getAccessToken(
        username: String,
        password: String,
        clientId: String,
        clientSecret: String,
        headers: Map<String, String>,
        onResult: (isSuccess: Boolean, error: Throwable?, errorBody: String?, successBody: String?) -> Unit
    ) {
        // All five values go to the service as one map, together with the caller's headers.
        val fields = mapOf(
            "grant_type" to "password",
            "username" to username,
            "password" to password,
            "client_id" to clientId,
            "client_secret" to clientSecret
        )
        // Only IOException is turned into a failed callback. The return stops the code below from
        // also calling onResult.
        val response = try {
            oAuthService.getAccessToken(fields, headers)
        } catch (e: IOException) {
            onResult(false, e, null, null)
            return
        }
        // Any 2xx status counts as success, even with an empty body. In that case json is null,
        // both tokens are written as null and successBody is null.
        if (response.isSuccessful) {
            val body = response.body()?.string()
            // A body that parses to an array or a primitive gives null, so both tokens receive
            // null. Text that is not JSON makes parseString throw, and that exception leaves this
            // suspend function.
            val json = body?.let { JsonParser.parseString(it) as? JsonObject }
            // Example: {"access_token":"a","refresh_token":"r"} stores a and r. A reply without
            // refresh_token stores the access token and passes null for the refresh token.
            tokenProvider.putAccessToken(json?.stringOf("access_token"))
            tokenProvider.putRefreshToken(json?.stringOf("refresh_token"))
            onResult(true, null, null, body)
        } else {
            // The error body is read once here. The callback gets the status wrapped in
            // HttpException plus the raw text, or null when there is no error body.
            onResult(false, HttpException(response), response.errorBody()?.string(), null)
        }
    }

    /**
     * Returns null when the field is absent, JSON null, an object or an array. A number comes back
     * as its text, e.g. 3600 becomes "3600".
     */
    private fun JsonObject.stringOf(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        /**
         * Base address used only by the lazily built OAuthService.
         */
        private const val GATEWAY_URL = "https://gateway.example/mobile-api-gateway/api/"
    }
}

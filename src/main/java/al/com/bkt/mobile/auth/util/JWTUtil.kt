/*
 * Reads the stored access token and decodes its dot-separated segments with URL-safe Base64. It
 * returns null when no token is stored or when any step throws.
 */
package al.com.bkt.mobile.auth.util

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.data.util.JWT
import android.util.Base64
import com.google.gson.Gson

class JWTUtil (private val tokenProvider: TokenProvider){

    /**
     * Decodes the second segment and maps its JSON onto JWT with Gson; for "a.b.c", only "b" is
     * parsed.
     */
    fun getTokenBody(): JWT? {
        val accessToken = tokenProvider.getAccessToken()
        return if (accessToken != null) {
            try {
                // A token without a dot makes index 1 throw, and the catch turns that into null.
                val splitToken = accessToken.split(".")
                val gson = Gson()
                val tokenString =
                    String(Base64.decode(splitToken[1], Base64.URL_SAFE), Charsets.UTF_8)
                gson.fromJson(tokenString, JWT::class.java)

            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Returns the first segment as decoded text, without parsing it.
     */
    fun getTokenHeader(): String? {
        val accessToken = tokenProvider.getAccessToken()
        return if (accessToken != null) {
            try {
                val splitToken = accessToken.split(".")
                String(Base64.decode(splitToken[0], Base64.URL_SAFE), Charsets.UTF_8)

            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }


}

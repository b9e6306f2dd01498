package al.com.bkt.mobile.testing

import al.com.bkt.mobile.data.repository.TokenProvider

/**
 * A TokenProvider that holds one access token (for JWTUtil's readers) and stores nothing.
 */
class StoredToken(private val accessToken: String?) : TokenProvider {
    override fun putAccessToken(token: String?) = Unit
    override fun putRefreshToken(token: String?) = Unit
    override fun getAccessToken(): String? = accessToken
    override fun getRefreshToken(): String? = null
    override fun removeAccessToken() = Unit
    override fun removeRefreshToken() = Unit
    override fun setHandshake(value: Boolean) = Unit
    override fun isHandshakeMade(): Boolean = true
}

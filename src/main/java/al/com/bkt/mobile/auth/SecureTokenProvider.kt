/*
 * Keeps the user's access and refresh tokens in AppSecurity's encrypted string store under two
 * fixed keys, and holds a handshake flag in memory. Removing a token writes null under its key
 * instead of using a separate delete call.
 */
package al.com.bkt.mobile.auth

import al.com.bkt.mobile.data.repository.TokenProvider
import com.seldalia.appsecurity.AppSecurity

class SecureTokenProvider : TokenProvider {

    override fun isHandshakeMade(): Boolean {
        return handshake
    }

    override fun setHandshake(value: Boolean) {
        this.handshake = value
    }

    override fun getAccessToken(): String? {
        return AppSecurity.getEncryptedString(USER_ACCESS_TOKEN, null)
    }

    override fun getRefreshToken(): String? {
        return AppSecurity.getEncryptedString(USER_REFRESH_TOKEN, null)
    }

    override fun putAccessToken(token: String?) {
        return AppSecurity.putEncryptedString(USER_ACCESS_TOKEN, token)
    }

    override fun putRefreshToken(token: String?) {
        return AppSecurity.putEncryptedString(USER_REFRESH_TOKEN, token)
    }

    override fun removeAccessToken() {
        return AppSecurity.putEncryptedString(USER_ACCESS_TOKEN, null)
    }

    override fun removeRefreshToken() {
        return AppSecurity.putEncryptedString(USER_REFRESH_TOKEN, null)
    }

    companion object {
        private const val USER_ACCESS_TOKEN: String = "user_access_token"
        private const val USER_REFRESH_TOKEN: String = "user_refresh_token"
    }

    /**
     * This flag is not persisted, unlike the tokens, so every new instance starts with it false.
     */
    private var handshake = false

}

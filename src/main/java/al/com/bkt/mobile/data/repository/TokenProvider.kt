/*
 * Contract for storing, reading and removing access and refresh tokens, plus a handshake flag.
 */
package al.com.bkt.mobile.data.repository

interface TokenProvider {
    /**
     * Both put methods accept null tokens.
     */
    fun putAccessToken(token: String?)
    fun putRefreshToken(token: String?)

    fun getAccessToken(): String?
    fun getRefreshToken(): String?

    fun removeAccessToken()
    fun removeRefreshToken()



    // Handshake methods
    fun setHandshake(value: Boolean)
    fun isHandshakeMade(): Boolean
}

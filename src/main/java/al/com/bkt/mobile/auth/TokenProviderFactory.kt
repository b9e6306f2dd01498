/*
 * Each call builds a fresh SecureTokenProvider, so callers never share one handshake flag.
 */
package al.com.bkt.mobile.auth

import al.com.bkt.mobile.data.repository.TokenProvider

object TokenProviderFactory {
    fun makeSecureTokenProvider(): TokenProvider {
        return SecureTokenProvider()
    }
}

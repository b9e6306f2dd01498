// Stand-in for the bank's API gateway (not part of the app): one login (token pair and its customer).
package stubs.gateway

class Session(
    val customerNumber: String,
    val accessToken: String,
    val refreshToken: String,
    val medium: String,
    val language: String,
    val expiresAt: Long,
    val refreshExpiresAt: Long,
    /** Signed in by a semi-auth login (smart FNP or soft OTP): the token carries the "semi" scope. */
    val semi: Boolean = false
)

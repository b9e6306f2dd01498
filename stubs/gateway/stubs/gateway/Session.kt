// Stand-in for the bank's API gateway (not part of the app): one login (token pair and its customer).
package stubs.gateway

class Session(
    val customerNumber: String,
    val accessToken: String,
    val refreshToken: String,
    val medium: String,
    val language: String,
    val expiresAt: Long,
    val refreshExpiresAt: Long
)

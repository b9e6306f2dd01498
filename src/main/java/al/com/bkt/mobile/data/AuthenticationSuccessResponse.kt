package al.com.bkt.mobile.data

/**
 * Body of a successful token request. Only the expired-password flag is read; the tokens
 * themselves are stored by the network layer.
 */
data class AuthenticationSuccessResponse(
    val passwordExpired: Boolean?
)

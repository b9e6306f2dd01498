/*
 * Result of semi authentication; validated is required, and both tokens may be null.
 */
package al.com.bkt.mobile.data.model.smartfnp

data class SemiAuthResponse(
    val validated: Boolean,
    val accessToken: String?,
    val refreshToken: String?
)

/*
 * Tells whether the OTP was validated, with an access token that may be null.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpSemiAuthResponse(
    val validated: Boolean,
    val accessToken: String?
)

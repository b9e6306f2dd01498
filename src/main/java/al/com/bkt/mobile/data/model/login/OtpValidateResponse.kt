package al.com.bkt.mobile.data.model.login

/**
 * The tokens are present only when validated is true.
 */
data class OtpValidateResponse(
    val validated: Boolean?,
    val blocked: Boolean?,
    val accessToken: String?,
    val refreshToken: String?
)

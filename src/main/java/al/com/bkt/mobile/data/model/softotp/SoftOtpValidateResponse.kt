package al.com.bkt.mobile.data.model.softotp

/**
 * The JSON keys access_token and refresh_token are used as the property names.
 */
data class SoftOtpValidateResponse(
    val validated: Boolean,
    val access_token: String?,
    val refresh_token: String?
)

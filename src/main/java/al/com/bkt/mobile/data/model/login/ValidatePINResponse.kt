package al.com.bkt.mobile.data.model.login

/**
 * The JSON keys access_token and refresh_token are used as the property names.
 */
data class ValidatePINResponse(
    val authenticated: Boolean?,
    val access_token: String?,
    val refresh_token: String?
)

package al.com.bkt.mobile.data.model.login

/**
 * When sent is false, blocked tells whether the user was blocked. expiresIn is in seconds and
 * length is the number of digits of the code; mobileNumber comes masked.
 */
data class OtpSendResponse(
    val sent: Boolean?,
    val blocked: Boolean?,
    val expiresIn: Int?,
    val length: Int?,
    val mobileNumber: String?
)

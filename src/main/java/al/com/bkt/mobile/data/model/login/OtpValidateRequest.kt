package al.com.bkt.mobile.data.model.login

/**
 * instanceId identifies this installation; the registration check sends none.
 */
data class OtpValidateRequest(
    val otp: String,
    val instanceId: String?
)

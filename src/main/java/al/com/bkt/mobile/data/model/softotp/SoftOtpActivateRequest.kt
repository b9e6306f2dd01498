package al.com.bkt.mobile.data.model.softotp

/**
 * otp is the first code the freshly activated token generated.
 */
data class SoftOtpActivateRequest(
    val instanceId: String,
    val otp: String
)

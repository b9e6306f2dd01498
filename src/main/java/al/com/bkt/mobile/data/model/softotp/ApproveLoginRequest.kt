package al.com.bkt.mobile.data.model.softotp

/**
 * Answer to an e-banking login waiting for approval on this device. password is the soft OTP.
 */
data class ApproveLoginRequest(
    val token: String,
    val password: String,
    val deviceId: String,
    val requestId: String,
    val approve: Boolean,
    val deviceName: String,
    val deviceType: String
)

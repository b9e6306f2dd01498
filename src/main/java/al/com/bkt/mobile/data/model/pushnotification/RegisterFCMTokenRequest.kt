package al.com.bkt.mobile.data.model.pushnotification

/**
 * Registers this installation's push token for the customer.
 */
data class RegisterFCMTokenRequest(
    val platform: String,
    val instanceId: String,
    val tokenValue: String
)

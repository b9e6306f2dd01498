package al.com.bkt.mobile.data.model.tokenelevation

/**
 * instanceId goes with a soft OTP, otp with a soft or SMS OTP, and the card fields with a card
 * PIN; the others stay null.
 */
data class ElevateTokenRequest(
    val tokenElevationType: String,
    val instanceId: String?,
    val otp: String?,
    val cardType: String?,
    val cardNumber: String?,
    val pin: String?
)

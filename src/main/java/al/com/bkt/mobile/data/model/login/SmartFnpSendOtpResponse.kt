/*
 * Result of sending an OTP: the OTP string and whether it was sent.
 */
package al.com.bkt.mobile.data.model.login

data class SmartFnpSendOtpResponse(
    val otp: String,
    val sent: Boolean
)

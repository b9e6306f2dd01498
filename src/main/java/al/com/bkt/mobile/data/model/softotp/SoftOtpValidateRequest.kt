/*
 * Sends an OTP from the soft token instance instanceId for validation.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpValidateRequest(
    val instanceId: String,
    val otp: String
)

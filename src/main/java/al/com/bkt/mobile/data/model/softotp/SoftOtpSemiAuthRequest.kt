/*
 * Checks an OTP from the instance instanceId for the customer customerNumber.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpSemiAuthRequest(
    val instanceId: String,
    val otp: String,
    val customerNumber: String
)

package al.com.bkt.mobile.auth.ui.tokenelevation

/**
 * A way of elevating the session token; code is the name the gateway sends and expects.
 */
enum class TokenElevationType(val code: String) {
    SOFT_OTP("SOFT_OTP"),
    CARD_PIN("CARD_PIN"),
    SMS_OTP("SMS_OTP");

    companion object {
        fun getTypeByCode(code: String): TokenElevationType = values().first { it.code == code }
    }
}

package al.com.bkt.mobile.auth.ui.softotp.allow

/**
 * EBANKING answers a login request that e-banking sent as a push; MOBILE lets this device use
 * soft OTP.
 */
enum class AllowMode {
    EBANKING,
    MOBILE
}

package al.com.bkt.mobile.ui.dashboard.profile.softotp

/**
 * What the soft-OTP PIN screen is opened for; passed as the "flow" argument (Serializable).
 */
enum class SoftOtpFlow {
    ACTIVATE,
    GENERATE,
    CHANGE_PIN,
    DEACTIVATE,
    RESET_PIN,
}

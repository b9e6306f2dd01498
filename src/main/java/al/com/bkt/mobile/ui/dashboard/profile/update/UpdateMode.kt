package al.com.bkt.mobile.ui.dashboard.profile.update

/**
 * Which editor UpdateProfileActivity starts at; passed as the "argMode" extra (Serializable).
 */
enum class UpdateMode {
    PROFILE_EMAIL,
    PROFILE_ADDRESS,
}

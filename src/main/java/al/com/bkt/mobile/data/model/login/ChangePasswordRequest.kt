package al.com.bkt.mobile.data.model.login

/**
 * passwordChangeType is set only when the password is changed to recover it.
 */
data class ChangePasswordRequest(
    val password: String,
    val passwordChangeType: String?
)

/*
 * Replaces an expired password; the new one is sent twice for confirmation.
 */
package al.com.bkt.mobile.data.model.login

data class ChangeExpiredPasswordRequest(
    val currentPassword: String,
    val newPassword: String,
    val newPasswordConfirmation: String
)

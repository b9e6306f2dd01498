/*
 * Result of changing an expired password: three validation flags and whether the password was
 * actually changed.
 */
package al.com.bkt.mobile.data.model.login

data class ChangeExpiredPasswordResponse(
    val currentPasswordValid: Boolean,
    val newPasswordValid: Boolean,
    val newPasswordsMatch: Boolean,
    val passwordChanged: Boolean
)

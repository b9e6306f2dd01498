/*
 * Reports whether the password changed; null when no flag arrives.
 */
package al.com.bkt.mobile.data.model.login

data class ChangePasswordResponse(
    val changed: Boolean?
)

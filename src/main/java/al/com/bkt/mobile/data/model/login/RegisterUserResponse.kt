/*
 * Reports whether the user was registered; null when no flag arrives.
 */
package al.com.bkt.mobile.data.model.login

data class RegisterUserResponse(
    val registered: Boolean?
)

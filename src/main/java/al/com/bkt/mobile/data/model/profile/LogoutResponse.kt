/*
 * Carries the result of a logout request as one flag, loggedOut.
 */
package al.com.bkt.mobile.data.model.profile

data class LogoutResponse(
    val loggedOut: Boolean,
)

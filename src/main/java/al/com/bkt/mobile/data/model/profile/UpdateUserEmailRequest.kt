/*
 * Request body carrying the user's new e-mail address.
 */
package al.com.bkt.mobile.data.model.profile

data class UpdateUserEmailRequest(
    val email: String
)

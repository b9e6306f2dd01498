package al.com.bkt.mobile.data.model

/**
 * Body of a refused token request. unblockable marks a blocked user who may unblock, and
 * showNewPasswordPage says whether that goes through the new-password page.
 */
data class AuthenticationError(
    val responseCode: Int?,
    val responseMessage: String?,
    val unblockable: Boolean?,
    val showNewPasswordPage: Boolean?
)

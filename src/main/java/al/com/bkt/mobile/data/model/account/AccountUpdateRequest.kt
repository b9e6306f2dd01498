package al.com.bkt.mobile.data.model.account

/**
 * Renames an account and sets its icon; pictureId is the icon's name.
 */
data class AccountUpdateRequest(
    val branch: String,
    val accountNumber: String,
    val name: String,
    val pictureId: String?
)

package al.com.bkt.mobile.data.model.profile.business

/**
 * A user in the approval flow of a transaction; type is the user's role in it.
 */
data class FlowUser(
    val name: String,
    val customerNumber: String,
    val type: String
)

package al.com.bkt.mobile.data.model.overview

/**
 * An invitation from another customer to join their network.
 */
data class Invitation(
    val inviteId: String,
    val name: String? = null,
    val phoneNumber: String? = null,
    val invitationDate: String? = null
)

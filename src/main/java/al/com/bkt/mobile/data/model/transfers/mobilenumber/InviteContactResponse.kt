package al.com.bkt.mobile.data.model.transfers.mobilenumber

/**
 * Whether the invitation to register went out, and the text to show.
 */
data class InviteContactResponse(
    val invitationSent: Boolean?,
    val message: String?
)

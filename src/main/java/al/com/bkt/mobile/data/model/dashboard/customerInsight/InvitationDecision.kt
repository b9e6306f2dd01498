package al.com.bkt.mobile.data.model.dashboard.customerInsight

/**
 * Accepts (1) or declines (2) a network invitation.
 */
data class InvitationDecision(
    val inviteId: String,
    val decision: Int
)

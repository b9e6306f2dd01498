package al.com.bkt.mobile.data.model.dashboard.customerInsight

/**
 * decision is the outcome the gateway recorded.
 */
data class InvitationDecisionResponse(
    val decision: String? = null
)

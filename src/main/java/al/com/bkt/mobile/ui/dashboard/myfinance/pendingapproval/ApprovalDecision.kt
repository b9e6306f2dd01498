package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval

/**
 * What the user decides on a pending approval.
 */
enum class ApprovalDecision {
    APPROVED,
    REJECTED;

    companion object {
        fun getTypeFromValue(approve: Boolean) = if (approve) APPROVED else REJECTED
    }
}

package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

/**
 * The heading over a group of pending approvals: the transaction type.
 */
data class PendingApprovalTitle(val title: String) : PendingApprovalItem(0)

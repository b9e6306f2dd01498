package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

/**
 * The space after a group of pending approvals.
 */
class PendingApprovalSeperator : PendingApprovalItem(4)

package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

/**
 * The account a group of pending approvals is debited from.
 */
data class PendingApprovalFrom(val account: String, val description: String) : PendingApprovalItem(2)

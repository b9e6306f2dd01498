package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

/**
 * Row of the pending approvals list; viewType picks the row layout in PendingApprovalListAdapter
 * (0 title, 1 subtitle, 2 from, 3 pending approval, 4 separator).
 */
sealed class PendingApprovalItem(val viewType: Int)

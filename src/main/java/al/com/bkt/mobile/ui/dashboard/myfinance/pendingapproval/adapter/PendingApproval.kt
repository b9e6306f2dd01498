package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

/**
 * A transaction waiting for approval as its card shows it: id is the approval's log id, fields its
 * rows (label identifier to display value) in display order.
 */
data class PendingApproval(
    val id: String,
    val fields: Map<String, String>
) : PendingApprovalItem(3)

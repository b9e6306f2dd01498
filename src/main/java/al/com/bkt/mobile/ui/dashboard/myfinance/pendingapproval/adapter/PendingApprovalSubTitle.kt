/*
 * A subtitle row of the pending approvals list.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

data class PendingApprovalSubTitle(val subtitle: String) : PendingApprovalItem(1)

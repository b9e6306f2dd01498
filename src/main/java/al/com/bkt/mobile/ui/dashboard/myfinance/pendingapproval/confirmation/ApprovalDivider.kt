package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * A line between groups of rows.
 */
class ApprovalDivider : ApprovalDetailItem(ApprovalDetailItem.ITEM_DIVIDER)

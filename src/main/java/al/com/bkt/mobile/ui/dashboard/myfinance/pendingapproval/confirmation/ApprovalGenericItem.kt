package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * A label with its value.
 */
data class ApprovalGenericItem(
    val title: String,
    val value: String
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_GENERIC)

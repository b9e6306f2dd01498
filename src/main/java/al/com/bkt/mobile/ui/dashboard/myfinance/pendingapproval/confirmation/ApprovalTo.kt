package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * Where the money goes: an icon and the receiving account or name.
 */
data class ApprovalTo(
    val icon: String,
    val text: String
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_TO)

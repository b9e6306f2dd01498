package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * The debited account: an icon, the account and its available balance as text.
 */
data class ApprovalFrom(
    val icon: String,
    val text: String,
    val description: String
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_FROM)

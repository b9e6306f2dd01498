package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * A user of the approval flow: who made or approves the transaction, with their role.
 */
data class ApprovalMaker(
    val icon: String,
    val name: String,
    val customerNumber: String,
    val date: String,
    val type: String
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_MAKER)

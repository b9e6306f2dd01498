package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * The amount of the transaction.
 */
data class ApprovalAmount(
    val amount: Double,
    val currency: String
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_AMOUNT)

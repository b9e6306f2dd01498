package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * The deposit product a deposit is opened with.
 */
data class ApprovalDepositProduct(
    val title: String,
    val name: String
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_DEPOSIT_PRODUCT)

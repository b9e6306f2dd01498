package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * The deposit a change is made on, with label/value rows under its name.
 */
data class ApprovalDepositInfo(
    val depositName: String,
    val fields: List<Pair<String, String>>
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_DEPOSIT_INFO)

package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * The vehicle a traffic fine is paid for, with the fine's label/value rows.
 */
data class ApprovalFineInformation(
    val plate: String,
    val owner: String,
    val logoUrl: String,
    val fineDetails: List<Pair<String, String>>
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_FINE_INFO)

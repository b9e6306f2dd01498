package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * A titled section of label/value rows, with the institution's logo and name.
 */
data class ApprovalInformationItem(
    val sectionTitle: String,
    val fields: List<Pair<String, String>>,
    val institutionLogo: String,
    val institutionName: String?
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_INFORMATION_VIEW)

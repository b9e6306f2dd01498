package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

import androidx.annotation.StyleRes

/**
 * A label and a value side by side, each in its own text style.
 */
data class ApprovalHorizontalGenericItem(
    val titleText: String,
    @StyleRes val titleStyle: Int,
    val valueTitle: String,
    @StyleRes val valueStyle: Int
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_GENERIC_HORIZONTAL)

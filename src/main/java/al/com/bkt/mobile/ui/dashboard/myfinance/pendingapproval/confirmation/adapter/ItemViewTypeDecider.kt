package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter

import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem

/**
 * The row layout of an approval detail row: each kind of row carries its own view type.
 */
class ItemViewTypeDecider {

    fun decide(item: ApprovalDetailItem): Int = item.viewType
}

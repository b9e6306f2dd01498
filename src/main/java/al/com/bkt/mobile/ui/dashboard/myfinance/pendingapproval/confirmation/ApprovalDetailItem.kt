/*
 * Sealed base for the rows of an approval-detail list, each fixed to a viewType when it is
 * constructed. The companion constants number the row kinds from 0 to 13, and no two of them share
 * a number.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

sealed class ApprovalDetailItem(val viewType: Int) {
    companion object {
        const val ITEM_GENERIC = 0
        const val ITEM_MAKER = 1
        const val ITEM_TO = 2
        const val ITEM_FROM = 3
        const val ITEM_AMOUNT = 4
        const val ITEM_CARD = 5
        const val ITEM_DEPOSIT_INFO = 6
        const val ITEM_DIVIDER = 7
        const val ITEM_GENERIC_HORIZONTAL = 8
        const val ITEM_INFORMATION_VIEW = 9
        const val ITEM_DEPOSIT_PRODUCT = 10
        const val ITEM_FINE_INFO = 11
        const val ITEM_CURRENCY_INFO = 12
        const val ITEM_INTERNATIONAL_BENEFICIARY = 13
    }
}

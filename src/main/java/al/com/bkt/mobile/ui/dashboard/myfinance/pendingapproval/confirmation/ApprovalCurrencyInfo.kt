package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * The currencies of an exchange: what is sold and what is bought, with their flags.
 */
data class ApprovalCurrencyInfo(
    val sellCurrencyKey: String,
    val buyCurrencyKey: String,
    val sellCurrency: String,
    val sellCurrencyFlag: String,
    val buyCurrencyFlag: String,
    val buyCurrency: String
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_CURRENCY_INFO)

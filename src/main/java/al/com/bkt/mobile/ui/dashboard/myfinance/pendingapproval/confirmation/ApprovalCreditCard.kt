package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

import android.text.SpannableString

/**
 * The credit card a change is made on, with label/value rows under it.
 */
data class ApprovalCreditCard(
    val cardType: String,
    val cardNumber: String,
    val holderName: String,
    val creditCardAccountNumberWithOwner: List<Pair<SpannableString, SpannableString>>
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_CARD)

/*
 * Maps a credit card online-limit change into four confirmation rows: a card summary, then the
 * total limit, the current online limit and the new online limit. Each value is a String read from
 * the field map by key, is empty when missing, and is shown as given without money formatting.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCreditCard
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.util.StringProvider
import android.text.SpannableString

class CreditCardOnlineLimitViewListInitializer(
    private val stringProvider: StringProvider,
) : ViewListInitializer {
    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val viewList = mutableListOf<ApprovalDetailItem>()
        // holderName is left empty. The holder's name instead appears as the single owner pair in
        // creditCardAccountNumberWithOwner, wrapped together with its label in SpannableStrings.
        viewList.add(
            ApprovalCreditCard(
                cardType = fields["cardType"] as String? ?: "",
                cardNumber = fields["creditCardNumber"] as String? ?: "",
                holderName = "",
                creditCardAccountNumberWithOwner = listOf(
                    SpannableString(stringProvider.getLocalizedTextById(id = R.string.card_owner)) to
                            SpannableString(
                                fields["cardHolderName"] as String? ?: "",
                            ),
                ),
            ),
        )
        // The three limit rows differ only by label and key. A missing key still gives a row, just
        // with an empty value.
        viewList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(id = R.string.total_credit_card_limit),
                value = fields["totalLimit"] as String? ?: "",
            ),
        )
        viewList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(id = R.string.actual_online_limit),
                value = fields["oldOnlineLimit"] as String? ?: "",
            ),
        )
        viewList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(id = R.string.new_online_limit),
                value = fields["newOnlineLimit"] as String? ?: "",
            ),
        )
        return viewList
    }
}

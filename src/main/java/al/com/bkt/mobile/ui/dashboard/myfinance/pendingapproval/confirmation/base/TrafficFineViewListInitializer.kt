/*
 * Turns a traffic-fine approval's loosely typed field map into the ordered rows of a confirmation
 * screen: a fine card, the debited account, the amount, optional details, the payment date, then a
 * fee row and a total row after a divider. Each value is read by key and cast to String or Double,
 * with missing keys falling back to an empty string or 0.0. Labels come from StringProvider. The
 * list is rebuilt on every call and no state is kept between calls.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFineInformation
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import al.com.bkt.mobile.util.StringProvider

class TrafficFineViewListInitializer(
    private val stringProvider: StringProvider,
) : ViewListInitializer {

    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val viewList = mutableListOf<ApprovalDetailItem>()
        // A missing key gives an empty string, but a value of another type makes the cast throw
        // ClassCastException rather than fall back.
        val plate = fields["plate"] as String? ?: ""
        val carOwner = fields["carOwner"] as String? ?: ""
        val type = fields["type"] as String? ?: ""
        // For owner "A" and type "B" the card shows "A", the divider, then "B"; with both keys
        // missing only the divider remains.
        val carOwnerAndType = "$carOwner\u23a2$type" // Divider between owner and type
        val fineDetails = listOf(
            Pair(stringProvider.getLocalizedTextById(R.string.fine_number), fields["fineNumber"] as String? ?: ""),
            Pair(stringProvider.getLocalizedTextById(R.string.date), fields["date"] as String? ?: ""),
            Pair(stringProvider.getLocalizedTextById(R.string.place), fields["place"] as String? ?: ""),
        )
        viewList.add(
            ApprovalFineInformation(
                plate = plate,
                owner = carOwnerAndType,
                logoUrl = "",
                fineDetails = fineDetails
            )
        )
        val fromAccount = fields["fromAccount"] as String? ?: ""
        // The balance text is built only when the key holds a Double; otherwise the description is
        // empty, so the 0.0 fallback inside the branch is not reached.
        val fromAccountAvailableBalance = if (fields["fromAccountAvailableBalance"] as Double? != null) {
            val availableBalance = fields["fromAccountAvailableBalance"] as Double? ?: 0.0
            val currency = fields["fromAccountAvailableBalanceCurrency"] as String? ?: ""
            stringProvider.getAvailableAmount(availableBalance, currency)
        } else {
            ""
        }
        viewList.add(
            ApprovalFrom(
                icon = "", text = fromAccount, description = fromAccountAvailableBalance
            )
        )
        val amount = fields["amount"] as Double? ?: 0.0
        val currency = fields["currency"] as String? ?: ""
        viewList.add(
            ApprovalAmount(
                amount = amount, currency = currency
            )
        )
        val details = fields["detail"] as String?
        if (!details.isNullOrBlank()) {
            val detailsTitle = stringProvider.getLocalizedTextById(R.string.details)
            viewList.add(
                ApprovalGenericItem(
                    title = detailsTitle, value = details
                )
            )
        }
        val processDateTitle = stringProvider.getLocalizedTextById(R.string.payment_date)
        val processDate = fields["processDate"] as String? ?: ""
        viewList.add(
            ApprovalGenericItem(
                title = processDateTitle, value = processDate
            )
        )
        viewList.add(ApprovalDivider())
        // The fee row is added with an empty value.
        viewList.add(
            ApprovalHorizontalGenericItem(
                titleText = stringProvider.getLocalizedTextById(R.string.fee),
                titleStyle = al.com.bkt.mobile.R.style.MediumTextAppearance50,
                valueStyle = al.com.bkt.mobile.R.style.MediumTextAppearance,
                valueTitle = ""
            )
        )
        // The total is formatted from the same amount and currency as the amount row, so a missing
        // amount key shows 0.0 in that currency.
        viewList.add(
            ApprovalHorizontalGenericItem(
                titleText = stringProvider.getLocalizedTextById(R.string.total_debit_amount),
                titleStyle = al.com.bkt.mobile.R.style.MediumTextAppearance,
                valueStyle = al.com.bkt.mobile.R.style.MediumTextAppearance_Bold,
                valueTitle = stringProvider.getFormattedMoney(amount, currency)
            )
        )
        return viewList
    }
}

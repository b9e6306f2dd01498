/*
 * Builds the confirmation rows for closing a deposit from a key-value field map. The rows are a
 * deposit information block, the amount set between two dividers, and then interest-rate and
 * interest lines. Each value is read by key with a String or Double cast and falls back to an
 * empty string or 0.0, so a missing key still yields its row with a blank or zero value. Labels
 * come from stringProvider, and the list always holds six items.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import al.com.bkt.mobile.util.StringProvider

class CloseDepositViewListInitializer(
    private val stringProvider: StringProvider,
) : ViewListInitializer {
    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val viewList = mutableListOf<ApprovalDetailItem>()
        // The deposit block carries six label-value pairs in fixed order: branch, start date,
        // maturity date, rollover, rollover type and status. buildList(6) only sets the starting
        // capacity.
        viewList.add(
            ApprovalDepositInfo(
                depositName = fields["depositContract"] as String? ?: "",
                fields = buildList(6) {
                    add(
                        stringProvider.getLocalizedTextById(id = R.string.branch) to
                                "${fields["branch"] as String? ?: ""}",
                    )
                    add(
                        stringProvider.getLocalizedTextById(id = R.string.start_date) to
                                "${fields["startDate"] as String? ?: ""}",
                    )
                    add(
                        stringProvider.getLocalizedTextById(id = R.string.maturity_date) to
                                "${fields["maturityDate"] as String? ?: ""}",
                    )
                    // Only a String is accepted under rollover; any other type makes the cast
                    // throw ClassCastException.
                    add(
                        stringProvider.getLocalizedTextById(id = R.string.rollover) to
                                "${fields["rollover"] as String? ?: ""}",
                    )
                    add(
                        stringProvider.getLocalizedTextById(id = R.string.rollover_type) to
                                "${fields["rolloverType"] as String? ?: ""}",
                    )
                    add(
                        stringProvider.getLocalizedTextById(id = R.string.status) to
                                "${fields["status"] as String? ?: ""}",
                    )
                }.toList(),
            ),
        )
        viewList.add(ApprovalDivider())
        // The amount is used directly as the map's Double, without the string round trip used by
        // the bill payment list.
        viewList.add(
            ApprovalAmount(
                amount = fields["amount"] as Double? ?: 0.0,
                currency = fields["currency"] as String? ?: "",
            ),
        )
        viewList.add(ApprovalDivider())
        // Interest rate and interest are shown as the map's strings with no formatting. This row
        // uses MediumTextAppearance50 with a plain value, while the interest row below uses
        // MediumTextAppearance with a bold value.
        viewList.add(
            ApprovalHorizontalGenericItem(
                titleText = stringProvider.getLocalizedTextById(id = R.string.interest_rate),
                titleStyle = al.com.bkt.mobile.R.style.MediumTextAppearance50,
                valueTitle = "${fields["interestRate"] as String? ?: ""}",
                valueStyle = al.com.bkt.mobile.R.style.MediumTextAppearance,
            ),
        )
        viewList.add(
            ApprovalHorizontalGenericItem(
                titleText = stringProvider.getLocalizedTextById(id = R.string.interest),
                titleStyle = al.com.bkt.mobile.R.style.MediumTextAppearance,
                valueTitle = "${fields["interest"] as String? ?: ""}",
                valueStyle = al.com.bkt.mobile.R.style.MediumTextAppearance_Bold,
            ),
        )
        return viewList
    }
}

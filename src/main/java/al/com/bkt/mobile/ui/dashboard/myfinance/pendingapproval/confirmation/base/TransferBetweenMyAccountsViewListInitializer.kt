/*
 * Builds confirmation rows for a transfer between the user's own accounts from a field map: source
 * account with an optional available balance, destination account, amount, optional details,
 * transfer date, a divider and the total debit. It uses the same read-by-key-and-cast pattern as
 * the traffic-fine builder, with an empty string or 0.0 for missing keys.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo
import al.com.bkt.mobile.util.StringProvider

class TransferBetweenMyAccountsViewListInitializer(
    private val stringProvider: StringProvider,
) : ViewListInitializer {

    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val viewList = mutableListOf<ApprovalDetailItem>()

        val fromAccount = fields["fromAccount"] as String? ?: ""
        // Balance text is requested only when the key holds a Double; a missing key leaves the
        // description empty.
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
        // Unlike the source row, the destination row carries no balance description.
        val toAccount = fields["toAccount"] as String? ?: ""
        viewList.add(
            ApprovalTo(
                icon = "", text = toAccount,
            )
        )
        val amount = fields["amount"] as Double? ?: 0.0
        val currency = fields["currency"] as String? ?: ""
        viewList.add(
            ApprovalAmount(
                amount = amount, currency = currency
            )
        )

        // Read from the "details" key; isNullOrEmpty skips the row only for null or "", so
        // whitespace such as " " still adds a row.
        val details = fields["details"] as String?
        if (!details.isNullOrEmpty()) {
            val detailsTitle = stringProvider.getLocalizedTextById(R.string.details)
            viewList.add(ApprovalGenericItem(title = detailsTitle, value = details))
        }
        val processDateTitle = stringProvider.getLocalizedTextById(R.string.transfer_date)
        val processDate = fields["processDate"] as String? ?: ""
        viewList.add(ApprovalGenericItem(title = processDateTitle, value = processDate))
        viewList.add(ApprovalDivider())
        // No fee row precedes the total here; the value is formatted with moneyFormat from the
        // amount and currency above, for example 0.0 when the amount key is absent.
        viewList.add(
            ApprovalHorizontalGenericItem(
                titleText = stringProvider.getLocalizedTextById(R.string.total_debit_amount),
                titleStyle = al.com.bkt.mobile.R.style.MediumTextAppearance,
                valueStyle = al.com.bkt.mobile.R.style.MediumTextAppearance_Bold,
                valueTitle = stringProvider.moneyFormat(amount, currency)
            )
        )
        return viewList
    }
}

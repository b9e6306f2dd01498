/*
 * Turns the field map of a pending domestic or internal transfer into the rows of its approval
 * screen: destination, source with available balance, amount, optional details, transfer date,
 * then a divider and a total-debit line. Each value is read by a FieldConstants key and cast, with
 * "" or 0.0 standing in when a key is absent. The result has seven rows, or eight when details are
 * present.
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

class DomesticAndInternalTransferViewListInitializer(
    private val stringProvider: StringProvider
) : ViewListInitializer {

    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val returnList = mutableListOf<ApprovalDetailItem>()
        //To
        val toAccount = fields[FieldConstants.TO_ACCOUNT] as String? ?: ""
        returnList.add(
            ApprovalTo("", toAccount)
        )
        // From
        val fromAccount = fields[FieldConstants.FROM_ACCOUNT] as String? ?: ""
        // Kept nullable so a missing balance yields an empty description instead of a formatted
        // zero; the balance currency is read only when a balance exists.
        val availableBalance = fields[FieldConstants.FROM_ACCOUNT_AVAILABLE_BALANCE] as Double?
        val availableBalanceFormatted = availableBalance?.let {
            val availableBalanceCurrency = fields[FieldConstants.FROM_ACCOUNT_AVAILABLE_BALANCE_CURRENCY] as String? ?: ""
            stringProvider.getAvailableAmount(it, availableBalanceCurrency)
        } ?: ""
        returnList.add(
            ApprovalFrom(
                icon = "",
                text = fromAccount,
                description = availableBalanceFormatted
            )
        )
        // Amount and currency
        val amount = fields[FieldConstants.AMOUNT] as Double? ?: 0.0
        val currency = fields[FieldConstants.CURRENCY] as String? ?: ""

        returnList.add(
            ApprovalAmount(amount, currency)
        )

        // desc
        val details = fields[FieldConstants.DETAILS] as String?
        details?.let {
            // Only the empty string is skipped here; a whitespace-only value still adds a row.
            if (it.isNotEmpty()) {
                returnList.add(
                    ApprovalGenericItem(
                        title = stringProvider.getLocalizedTextById(R.string.details),
                        value = details
                    )
                )
            }
        }
        // date
        val transferDate = fields[FieldConstants.PROCESS_DATE] as String? ?: ""
        returnList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.transfer_date),
                value = transferDate
            )
        )
        // Separates the per-field rows above from the summary line below.
        returnList.add(ApprovalDivider())
        // The total debit is formatted from the same AMOUNT and CURRENCY as the amount row, so
        // nothing is added to the transfer amount: with amount 1500.0 and currency ALL, both the
        // amount row and this line carry 1500.0 in ALL, here as text produced by moneyFormat.
        returnList.add(
            ApprovalHorizontalGenericItem(
                titleText = stringProvider.getLocalizedTextById(R.string.total_debit_amount),
                titleStyle = al.com.bkt.mobile.R.style.MediumTextAppearance,
                valueTitle = stringProvider.moneyFormat(
                    fields[FieldConstants.AMOUNT] as Double? ?: 0.0,
                    fields[FieldConstants.CURRENCY] as String? ?: ""
                ),
                valueStyle = al.com.bkt.mobile.R.style.MediumTextAppearance_Bold
            )
        )
        return returnList
    }
}

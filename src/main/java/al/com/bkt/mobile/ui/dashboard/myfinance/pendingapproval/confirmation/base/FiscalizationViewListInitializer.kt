/*
 * Builds the approval-screen rows for a fiscalization invoice payment from the field map: an
 * e-invoice section with number, date and formatted amount, the source account, the amount, an
 * optional description, the transfer date, a divider and a total-debit line. Values come through
 * FieldConstants keys with "" or 0.0 defaults, so only the description row depends on the data and
 * the list has seven or eight rows. AMOUNT and CURRENCY are read three times, so the section
 * amount, the amount row and the total always agree.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInformationItem
import al.com.bkt.mobile.util.StringProvider

class FiscalizationViewListInitializer(
    private val stringProvider: StringProvider
) : ViewListInitializer {

    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val returnList = mutableListOf<ApprovalDetailItem>()

        // Invoice details section
        val invoiceDetailsTitle = stringProvider.getLocalizedTextById(R.string.einvoice_details)
        // The institution shown in the invoice section is read from BENEFICIARY_NAME, not
        // INSTITUTION_NAME, and its logo is always the empty string.
        val billPaymentInstitution = fields[FieldConstants.BENEFICIARY_NAME] as String? ?: ""
        val invoiceNumberTitle = stringProvider.getLocalizedTextById(R.string.invoice_nivf)
        val invoiceNumber = fields[FieldConstants.FISCALIZATION_INVOCE_NUMBER] as String? ?: ""
        val invoiceDateTitle = stringProvider.getLocalizedTextById(R.string.invoice_date)
        val invoiceDate = fields[FieldConstants.FISCALIZATION_INVOCE_DATE] as String? ?: ""
        val invoiceAmountTitle = stringProvider.getLocalizedTextById(R.string.invoice_amount)
        // Formatted to text here because the section holds label and value string pairs, whereas
        // the amount row below receives the raw Double and currency.
        val invoiceAmount = stringProvider.moneyFormat(
                fields[FieldConstants.AMOUNT] as Double? ?: 0.0,
                fields[FieldConstants.CURRENCY] as String? ?: ""
            )

        returnList.add(
            ApprovalInformationItem(
                sectionTitle = invoiceDetailsTitle,
                fields = listOf(
                    Pair(invoiceNumberTitle, invoiceNumber),
                    Pair(invoiceDateTitle, invoiceDate),
                    Pair(invoiceAmountTitle, invoiceAmount)
                ),
                institutionLogo = "",
                institutionName = billPaymentInstitution
            )
        )

        // From
        val fromAccount = fields[FieldConstants.FROM_ACCOUNT] as String? ?: ""
        // Left nullable so an absent balance gives an empty description rather than a formatted
        // 0.0; the balance currency is looked up only when a balance is present.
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

        returnList.add(
            ApprovalAmount(
                amount = fields[FieldConstants.AMOUNT] as Double? ?: 0.0,
                currency = fields[FieldConstants.CURRENCY] as String? ?: ""
            )
        )

        // desc
        val details = fields[FieldConstants.DESCRIPTION] as String?
        details?.let {
            // The description comes from DESCRIPTION and is skipped only when null or empty;
            // whitespace-only text still becomes a row, unlike the customs initializer's blank
            // check.
            if (it.isNotEmpty()) {
                returnList.add(
                    ApprovalGenericItem(
                        title = stringProvider.getLocalizedTextById(R.string.description),
                        value = details
                    )
                )
            }
        }
        // date
        val transferDate = fields[FieldConstants.PROCESS_DATE] as String? ?: ""
        // Added even when PROCESS_DATE is absent, with an empty value.
        returnList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.transfer_date),
                value = transferDate
            )
        )

        returnList.add(ApprovalDivider())

        // Equal to the invoice amount with nothing added: for amount 250.0 and currency EUR, the
        // section, the amount row and this line all carry 250.0 in EUR.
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

/*
 * Builds the ordered approval-screen rows for a customs payment from a loosely typed field map,
 * turning each value into a localized row through StringProvider. Missing keys fall back to "" or
 * 0.0 instead of failing, so the list holds five rows, or six when a non-blank description is
 * present. Values are cast to String or Double, so a key holding another type throws
 * ClassCastException rather than falling back.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInformationItem
import al.com.bkt.mobile.util.StringProvider

class CustomsPaymentViewListInitializer(
    private val stringProvider: StringProvider
) : ViewListInitializer {

    /**
     * Row order is fixed and the screen shows rows in this order: SSN row, personal-info section,
     * amount, source account, optional description, transfer date.
     */
    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val returnList = mutableListOf<ApprovalDetailItem>()
        returnList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.nipt_ssn),
                value = fields[FieldConstants.CUSTOMS_SSN] as String? ?: ""
            )
        )
        // The SSN value appears both in the top row and in this section. INSTITUTION_NAME feeds
        // both the logo and the name; the logo falls back to "" while the name stays null when the
        // key is absent.
        returnList.add(
            ApprovalInformationItem(
                sectionTitle = stringProvider.getLocalizedTextById(R.string.personal_info),
                fields = listOf(
                    Pair(
                        stringProvider.getLocalizedTextById(R.string.id_personal),
                        fields[FieldConstants.CUSTOMS_SSN] as String? ?: ""
                    ),
                    Pair(
                        stringProvider.getLocalizedTextById(R.string.name),
                        fields[FieldConstants.MAKER] as String? ?: ""
                    )
                ),
                institutionLogo = fields[FieldConstants.INSTITUTION_NAME] as String? ?: "",
                institutionName = fields[FieldConstants.INSTITUTION_NAME] as String?
            )
        )
        val amount = fields[FieldConstants.AMOUNT] as Double? ?: 0.0
        val currency = fields[FieldConstants.CURRENCY] as String? ?: ""

        returnList.add(
            ApprovalAmount(amount, currency)
        )

        // From
        val fromAccount = fields[FieldConstants.FROM_ACCOUNT] as String? ?: ""
        // Unlike the transfer initializers, a missing balance becomes 0.0 and is still formatted,
        // so this from row always shows an available amount.
        val availableBalance = fields[FieldConstants.FROM_ACCOUNT_AVAILABLE_BALANCE] as Double? ?: 0.0
        val availableBalancecurrency = fields[FieldConstants.FROM_ACCOUNT_AVAILABLE_BALANCE_CURRENCY] as String? ?: ""

        returnList.add(
            ApprovalFrom(
                icon = "",
                text = fromAccount,
                description = stringProvider.getAvailableAmount(availableBalance, availableBalancecurrency)
            )
        )
        // description
        val description = fields[FieldConstants.DESCRIPTION] as String?
        if (!description.isNullOrBlank()) {
            // Reached only for a description with at least one non-whitespace character; null,
            // empty or blank values add no row.
            returnList.add(
                ApprovalGenericItem(
                    title = stringProvider.getLocalizedTextById(R.string.description),
                    value = description
                )
            )
        }
        // date
        val transferDate = fields[FieldConstants.PROCESS_DATE] as String? ?: ""

        // Added even when PROCESS_DATE is missing, in which case the row shows an empty value.
        returnList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.transfer_date),
                value = transferDate
            )
        )
        return returnList
    }
}

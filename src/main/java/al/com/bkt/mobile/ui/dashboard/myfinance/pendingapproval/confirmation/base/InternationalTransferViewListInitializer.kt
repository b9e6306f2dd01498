/*
 * Builds the fixed confirmation layout for an international transfer from a map of approval
 * fields. prepareViewList always returns the same nine rows in the same order, whatever keys are
 * present: beneficiary, source account, amount, three labelled details, a divider and two
 * horizontal summary rows. Missing keys become empty text or an amount of 0.0. A value of the
 * wrong type makes its cast throw, since nothing is caught here.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary
import al.com.bkt.mobile.util.StringProvider

class InternationalTransferViewListInitializer(private val stringProvider: StringProvider) : ViewListInitializer {

    override fun prepareViewList(fields: Map<String, Any>): MutableList<ApprovalDetailItem> {
        val list = mutableListOf<ApprovalDetailItem>()

        // Only the second and eighth arguments carry data, beneficiaryName and toAccount. Every
        // other slot after the localized title is filled with empty text.
        list.add(
            ApprovalInternationalBeneficiary(
                stringProvider.getLocalizedTextById(R.string.transfer_to),
                fields["beneficiaryName"] as String? ?: "",
                "",
                "",
                "",
                "",
                "",
                fields["toAccount"] as String? ?: "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
        )

        list.add(
            ApprovalFrom(
                icon = "",
                text = fields["fromAccount"] as String? ?: "",
                description = (fields["fromAccountAvailableBalance"] as Double?)?.let {
                    stringProvider.getAvailableAmount(
                        amount = it,
                        currency = fields["fromAccountAvailableBalanceCurrency"] as String? ?: ""
                    )
                } ?: ""
            )
        )

        list.add(
            ApprovalAmount(
                amount = fields["amount"] as Double? ?: 0.0,
                currency = fields["currency"] as String? ?: ""
            )
        )

        // Purpose, classification and date each get a localized title. The date comes from
        // processDate as an already formatted string.
        list.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.transfer_purpose),
                value = fields["transferPurpose"] as String? ?: ""
            )
        )

        list.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.customer_classification),
                value = fields["customerClassification"] as String? ?: ""
            )
        )

        list.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.transfer_date),
                value = fields["processDate"] as String? ?: ""
            )
        )

        // The divider separates the transfer details above from the fee and total rows below.
        list.add(ApprovalDivider())

        // The fee row uses its own title style and always carries an empty value, so only its
        // label is shown.
        list.add(
            ApprovalHorizontalGenericItem(
                titleText = stringProvider.getLocalizedTextById(R.string.fee),
                titleStyle = al.com.bkt.mobile.R.style.MediumTextAppearance50,
                valueTitle = "",
                valueStyle = al.com.bkt.mobile.R.style.MediumTextAppearance
            )
        )

        // Total debit formats the same amount and currency as the ApprovalAmount row through
        // moneyFormat, for example 250.0 with its currency, and the fee row contributes nothing to
        // it. Its value uses the bold style.
        list.add(
            ApprovalHorizontalGenericItem(
                titleText = stringProvider.getLocalizedTextById(R.string.total_debit_amount),
                titleStyle = al.com.bkt.mobile.R.style.MediumTextAppearance,
                valueTitle = stringProvider.moneyFormat(
                    amount = fields["amount"] as Double? ?: 0.0,
                    currency = fields["currency"] as String? ?: ""
                ),
                valueStyle = al.com.bkt.mobile.R.style.MediumTextAppearance_Bold
            )
        )

        return list
    }

}

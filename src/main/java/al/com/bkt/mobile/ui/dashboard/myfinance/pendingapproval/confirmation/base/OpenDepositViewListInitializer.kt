/*
 * Builds the confirmation rows for opening a deposit from a map of approval fields.
 * prepareViewList always returns five rows: source account, either a maturity date or a product
 * name, amount, interest rate and automatic renewal. Missing text falls back to empty text or a
 * localized default, and a missing amount falls back to 0.0.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositProduct
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.util.StringProvider

class OpenDepositViewListInitializer(private val stringProvider: StringProvider) : ViewListInitializer {

    override fun prepareViewList(fields: Map<String, Any>): MutableList<ApprovalDetailItem> {
        val list = mutableListOf<ApprovalDetailItem>()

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

        // A non-blank maturityDate replaces the product row, so the two are never shown together.
        // A null, empty or whitespace-only date takes the product branch, with the product name as
        // title and an empty name.
        val date = fields["maturityDate"] as String?
        if (!date.isNullOrBlank()) {
            list.add(
                ApprovalGenericItem(
                    title = stringProvider.getLocalizedTextById(R.string.maturity_date),
                    value = date
                )
            )
        } else {
            list.add(
                ApprovalDepositProduct(
                    title = fields["productName"] as String? ?: "",
                    name = ""
                )
            )
        }

        list.add(
            ApprovalAmount(
                amount = fields["amount"] as Double? ?: 0.0,
                currency = fields["currency"] as String? ?: ""
            )
        )

        list.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.interest_rate),
                value = (fields["interestRate"] as String?) ?: ""
            )
        )

        // Any non-blank renewal text is shown verbatim. Null or blank shows the localized no text
        // instead, so the renewal row is always present.
        val autoRenewal = fields["autoRenewal"] as String?
        if (!autoRenewal.isNullOrBlank()) {
            list.add(
                ApprovalGenericItem(
                    title = stringProvider.getLocalizedTextById(R.string.automatic_renewal),
                    value = autoRenewal
                )
            )
        } else {
            list.add(
                ApprovalGenericItem(
                    title = stringProvider.getLocalizedTextById(R.string.automatic_renewal),
                    value = stringProvider.getLocalizedTextById(R.string.automatic_renewal_no)
                )
            )
        }

        return list
    }

}

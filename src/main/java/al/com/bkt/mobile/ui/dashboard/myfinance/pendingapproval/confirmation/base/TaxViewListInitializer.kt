/*
 * Builds the four confirmation rows for a tax payment: an information block, the destination
 * account, the amount and the process date. Each value is read straight from the fields map,
 * falling back to empty text or 0.0 when a key is missing.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInformationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo
import al.com.bkt.mobile.util.StringProvider

class TaxViewListInitializer (private val stringProvider: StringProvider) : ViewListInitializer {

    override fun prepareViewList(fields: Map<String, Any>): MutableList<ApprovalDetailItem> {
        val list = mutableListOf<ApprovalDetailItem>()

        // The block pairs localized labels with institutionName and uniref. uniref is passed again
        // as the last argument without the empty-string fallback, so that argument is null when
        // the key is absent.
        list.add(
            ApprovalInformationItem(
                stringProvider.getLocalizedTextById(R.string.atk_payment_details),
                listOf(
                    stringProvider.getLocalizedTextById(R.string.institution) to (fields["institutionName"] as String? ?: ""),
                    stringProvider.getLocalizedTextById(R.string.uniref) to (fields["uniref"] as String? ?: "")
                ),
                "",
                fields["uniref"] as String?
            )
        )
        list.add(
            ApprovalTo(
                icon = "",
                text = fields["toAccount"] as String? ?: ""
            )
        )
        list.add(
            ApprovalAmount(
                amount = fields["amount"] as Double? ?: 0.0,
                currency = fields["currency"] as String? ?: ""
            )
        )
        // The title comes from a fixed resource id rather than from the prefix lookup that
        // GenericViewListInitializer uses for its leftover keys.
        list.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.pending_approval_processDate),
                value = fields["processDate"] as String? ?: ""
            )
        )

        return list
    }

}

/*
 * Turns a flat map of pending-approval fields into an ordered list of detail rows for the
 * confirmation screen. prepareViewList works on a copy of the map and pulls out known keys in a
 * fixed order: source account, destination account, then amount. Each key is removed once it has
 * become a dedicated row, and whatever is left is rendered as labelled generic rows. Because
 * consumed keys are removed, no value is shown twice, and any key not consumed falls through to
 * the generic pass.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.mobile.framework.extension.toYesNoString
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo
import al.com.bkt.mobile.util.StringProvider

class GenericViewListInitializer (private val stringProvider: StringProvider) : ViewListInitializer {

    override fun prepareViewList(fields: Map<String, Any>): MutableList<ApprovalDetailItem> {
        // The copy leaves the caller's map untouched. toMutableMap yields a LinkedHashMap, so the
        // leftover generic rows follow the input's iteration order.
        val reqFields = fields.toMutableMap()
        val list = mutableListOf<ApprovalDetailItem>()

        // remove maker from pending approval details data
        reqFields.remove("maker")

        if (reqFields.containsKey("fromAccount")) {
            list.add(
                ApprovalFrom(
                    icon = "",
                    text = reqFields["fromAccount"] as String? ?: "",
                    description = (fields["fromAccountAvailableBalance"] as Double?)?.let {
                        stringProvider.getAvailableAmount(
                            amount = it,
                            currency = fields["fromAccountAvailableBalanceCurrency"] as String? ?: ""
                        )
                    } ?: ""
                )
            )
            // The balance keys are dropped only inside this branch, so without fromAccount they
            // surface later as generic rows, one Double and one String.
            reqFields.remove("fromAccount")
            reqFields.remove("fromAccountAvailableBalance")
            reqFields.remove("fromAccountAvailableBalanceCurrency")
        }

        if (reqFields.containsKey("toAccount")) {
            list.add(
                ApprovalTo(
                    icon = "",
                    text = reqFields["toAccount"] as String? ?: ""
                )
            )
            reqFields.remove("toAccount")
        }

        if (reqFields.containsKey("amount")) {
            // If amount is not a Double, for example an Int 100, the cast throws before the
            // removals. Amount and currency then stay in the copy and later appear as generic
            // rows, with 100 shown as text.
            try {
                list.add(
                    ApprovalAmount(
                        amount = reqFields["amount"] as Double? ?: 0.0,
                        currency = reqFields["currency"] as String? ?: ""
                    )
                )
                reqFields.remove("amount")
                reqFields.remove("currency")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // remaining fields are shown as generic items labelled by their localized key
        for ((key, value) in reqFields) {
            // Each key becomes a title looked up with the pending_approval_ prefix. Values of any
            // other type, such as Long or a nested map, produce no row.
            val item = when (value) {
                is String -> ApprovalGenericItem(
                    stringProvider.getTextByIdentifier(key, "pending_approval_"),
                    value
                )
                is Double -> ApprovalGenericItem(
                    stringProvider.getTextByIdentifier(key, "pending_approval_"),
                    value.toString()
                )
                is Boolean -> ApprovalGenericItem(
                    stringProvider.getTextByIdentifier(key, "pending_approval_"),
                    value.toYesNoString()
                )
                is Int -> ApprovalGenericItem(
                    stringProvider.getTextByIdentifier(key, "pending_approval_"),
                    value.toString()
                )
                else -> null
            }
            if (item != null) {
                list.add(item)
            }
        }

        return list
    }

}

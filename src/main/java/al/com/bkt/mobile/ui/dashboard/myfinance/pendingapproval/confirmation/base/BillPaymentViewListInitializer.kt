/*
 * Turns a bill payment's field map into the ordered rows of an approval confirmation list.
 * prepareViewList reads each value by key with a String or Double cast, and a missing or null key
 * becomes an empty string or 0.0. A value of any other type makes the cast throw. Labels and money
 * text come from stringProvider. The rows are bill information, source account, amount, an
 * optional details row, payment date, a divider and a total debit line.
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

class BillPaymentViewListInitializer(
    private val stringProvider: StringProvider,
) : ViewListInitializer {
    /**
     * Each call builds a new list, and the map is only read.
     */
    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val viewList = mutableListOf<ApprovalDetailItem>()
        // Both institutionLogo and institutionName are read from the institutionName key. When the
        // key is absent, the logo gets "" while the name stays null.
        viewList.add(
            ApprovalInformationItem(
                sectionTitle = stringProvider.getLocalizedTextById(id = R.string.bill_info),
                fields = buildList(3) {
                    // Customer id and user name share one value, joined by a newline. If both are
                    // missing, the value is just a lone newline.
                    add(
                        stringProvider.getLocalizedTextById(id = R.string.customer_id) to
                            "${fields["customerId"] as String? ?: ""}\n" +
                            "${fields["userName"] as String? ?: ""}",
                    )
                    add(
                        stringProvider.getLocalizedTextById(id = R.string.unpaid_bill_invoice_number) to
                            "${fields["invoiceNumber"] as String? ?: ""}",
                    )
                    add(
                        stringProvider.getLocalizedTextById(id = R.string.due_date) to
                            "${fields["dueDate"] as String? ?: ""}",
                    )
                }.toList(),
                institutionLogo = fields["institutionName"] as String? ?: "",
                institutionName = fields["institutionName"] as String?,
            ),
        )
        // The available-balance line is always built. With no balance in the map,
        // getAvailableAmount receives 0.0 and an empty currency.
        viewList.add(
            ApprovalFrom(
                icon = "",
                text = "${fields["fromAccount"] as String? ?: ""}",
                description = stringProvider.getAvailableAmount(
                    amount = fields["fromAccountAvailableBalance"] as Double? ?: 0.0,
                    currency = "${fields["fromAccountAvailableBalanceCurrency"] as String? ?: ""}",
                ),
            ),
        )
        // The Double is turned into a string and parsed back, so the result equals the map's
        // value. For example, 125.5 becomes "125.5" and then 125.5 again, and a missing amount
        // gives 0.0.
        viewList.add(
            ApprovalAmount(
                amount = "${fields["amount"] as Double? ?: 0.0}".toDouble(),
                currency = "${fields["currency"] as String? ?: ""}",
            ),
        )
        (fields["description"] as String?)?.takeIf { it.isNotBlank() }
            ?.also { details ->
                viewList.add(
                    ApprovalGenericItem(
                        title = stringProvider.getLocalizedTextById(id = R.string.details),
                        value = details,
                    ),
                )
            }
        // The details row just before this one is added only when description is present and not
        // blank, so the list has seven items with it and six without.
        viewList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(id = R.string.payment_date),
                value = "${fields["processDate"] as String? ?: ""}",
            ),
        )
        viewList.add(ApprovalDivider())
        // Reads the same amount and currency keys as the ApprovalAmount row, but formats them with
        // getFormattedMoney rather than leaving formatting to the amount row's view holder.
        viewList.add(
            ApprovalHorizontalGenericItem(
                titleText = stringProvider.getLocalizedTextById(id = R.string.total_debit_amount),
                titleStyle = al.com.bkt.mobile.R.style.MediumTextAppearance,
                valueTitle = stringProvider.getFormattedMoney(
                    amount = fields["amount"] as Double? ?: 0.0,
                    currency = fields["currency"] as String? ?: "",
                ),
                valueStyle = al.com.bkt.mobile.R.style.MediumTextAppearance_Bold,
            ),
        )
        return viewList
    }
}

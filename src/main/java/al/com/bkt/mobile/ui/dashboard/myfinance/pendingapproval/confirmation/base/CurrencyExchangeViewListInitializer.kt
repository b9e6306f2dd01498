/*
 * Builds the confirmation rows for a currency exchange from a key-value field map. The rows are
 * the currency pair, the source and target accounts, the amount, a details row, a divider, and
 * three horizontal lines for transaction type, exchange rate and amount to sell. Values are cast
 * from the map by key with empty-string or 0.0 fallbacks, and labels and money text come from
 * stringProvider. The list always has nine items.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo
import al.com.bkt.mobile.util.StringProvider

class CurrencyExchangeViewListInitializer(
    private val stringProvider: StringProvider,
) : ViewListInitializer {
    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val viewList = mutableListOf<ApprovalDetailItem>()
        // Only the two currency codes come from the map, while the keys and flags are empty
        // strings. The sell currency shares the amountToSellCurrency key with the last row.
        viewList.add(
            ApprovalCurrencyInfo(
                sellCurrencyKey = "",
                buyCurrencyKey = "",
                sellCurrency = fields["amountToSellCurrency"] as String? ?: "",
                sellCurrencyFlag = "",
                buyCurrencyFlag = "",
                buyCurrency = fields["amountToBuyCurrency"] as String? ?: "",
            ),
        )
        // The available-balance text is built only when fromAccountAvailableBalance is present;
        // otherwise the description is empty. The bill payment list instead formats 0.0 in that
        // case.
        viewList.add(
            ApprovalFrom(
                icon = "",
                text = fields["fromAccount"] as String? ?: "",
                description = (fields["fromAccountAvailableBalance"] as Double?)
                    ?.let { availableBalance ->
                        stringProvider.getAvailableAmount(
                            amount = availableBalance,
                            currency = "${fields["fromAccountAvailableBalanceCurrency"] as String? ?: ""}",
                        )
                    } ?: "",
            ),
        )
        viewList.add(
            ApprovalTo(
                icon = "",
                text = "${fields["toAccount"] as String? ?: ""}",
            ),
        )
        // The amount and currency keys are read separately from amountToSell and
        // amountToSellCurrency, so this row and the last one can show different figures.
        viewList.add(
            ApprovalAmount(
                amount = fields["amount"] as Double? ?: 0.0,
                currency = fields["currency"] as String? ?: "",
            ),
        )
        // The details row is always added, and its value is always empty, whatever the map holds.
        viewList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(id = R.string.details),
                value = "",
            ),
        )
        viewList.add(ApprovalDivider())
        viewList.add(
            ApprovalHorizontalGenericItem(
                titleText = stringProvider.getLocalizedTextById(id = R.string.transaction_type),
                titleStyle = al.com.bkt.mobile.R.style.MediumTextAppearance50,
                valueTitle = "${fields["transactionType"] as String? ?: ""}",
                valueStyle = al.com.bkt.mobile.R.style.MediumTextAppearance,
            ),
        )
        // exchangeRate must be a String in the map, and it is shown exactly as given.
        viewList.add(
            ApprovalHorizontalGenericItem(
                titleText = stringProvider.getLocalizedTextById(id = R.string.exchange_rate),
                titleStyle = al.com.bkt.mobile.R.style.MediumTextAppearance50,
                valueTitle = "${fields["exchangeRate"] as String? ?: ""}",
                valueStyle = al.com.bkt.mobile.R.style.MediumTextAppearance,
            ),
        )
        // The amount to sell is formatted by moneyFormat with its own currency key. When either
        // key is missing, it falls back to 0.0 and an empty currency.
        viewList.add(
            ApprovalHorizontalGenericItem(
                titleText = stringProvider.getLocalizedTextById(id = R.string.amount_to_sell),
                titleStyle = al.com.bkt.mobile.R.style.MediumTextAppearance,
                valueTitle = stringProvider.moneyFormat(
                    amount = fields["amountToSell"] as Double? ?: 0.0,
                    currency = fields["amountToSellCurrency"] as String? ?: "",
                ),
                valueStyle = al.com.bkt.mobile.R.style.MediumTextAppearance_Bold,
            ),
        )
        return viewList
    }
}

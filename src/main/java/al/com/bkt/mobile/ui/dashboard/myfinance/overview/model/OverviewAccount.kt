/*
 * Maps dashboard Account data into overview rows and menu models. mapToAccountItem builds an
 * AccountItem only when currency and available balance are both present, and returns null
 * otherwise. mapToAppMenuButton likewise yields nothing without an account number. An AccountItem
 * then converts to TransactionFromInfo, where a missing number or image path becomes an empty
 * string.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.card.transaction.model.TransactionFromInfo
import al.com.bkt.mobile.uicomponents.AppMenuButton
import al.com.bkt.mobile.util.StringProvider

/**
 * Row of the overview's account group; viewType picks the row layout in its adapter.
 */
sealed class OverviewAccount(val viewType: Int)

fun Account.mapToAccountItem(stringProvider: StringProvider): AccountItem? {
    /**
     * Both values are needed for the balance Amount, so an account lacking either produces no row
     * and the caller receives null.
     */
    if (currency != null && availableBalance != null) {
        val availableBalanceNumber = availableBalance.toDouble()
        // The local-currency balance is kept only when it differs from the available balance. For
        // example, 100.0 and 100.0 give null, while 100.0 and 9500.0 give an Amount in
        // stringProvider.localCurrency.
        return AccountItem(
            name = description ?: stringProvider.getAccountName(type ?: "O"),
            accountNumber = number,
            type = type,
            icon = R.drawable.ic_salary_white_32dp,
            balance = Amount(availableBalanceNumber, currency),
            balanceLocalCurrency = balanceLocalCurrency?.toDouble()?.let { balanceLocalCurrency ->
                if (balanceLocalCurrency == availableBalanceNumber) null
                else Amount(balanceLocalCurrency, stringProvider.localCurrency)
            },
            accountImagePath = cardImageUrl,
            localOverdraftLimit = overdraftLimitLocalCurrency,
            localOverdraftLimitAvailable = availableOverdraftLimitLocalCurrency,
            currencyOverdraft = overdraftUsedAmount,
            branch = branch,
            accountImagePathIcon = mediumIconUrl,
            cardPrimaryAccount = cardPrimaryAccount ?: false,
            iconName = iconName,
            iban = iban
        )
    }

    return null
}

fun Account.mapToAppMenuButton() = number?.let {
    AppMenuButton(it, null, cardPrimaryAccount ?: false, branch, mediumIconUrl)
}

fun AccountItem.mapToTransactionFromInfo(): TransactionFromInfo {
    return TransactionFromInfo(this.name, this.accountNumber ?: "", this.accountImagePath ?: "", this.icon)
}

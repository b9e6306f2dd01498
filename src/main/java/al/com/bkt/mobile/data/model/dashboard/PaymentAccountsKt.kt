/*
 * Turns a credit-card payment account into the dashboard Account type, so that code written around
 * Account can use it.
 */
@file:JvmName("PaymentAccountsKt")

package al.com.bkt.mobile.data.model.dashboard

fun PaymentAccounts.mapToAccount(): Account {
    // Copies only the fields the two types share by name. Account's local-currency amounts,
    // overdraftUsedAmount, and its icon and image fields stay at their null defaults.
    return Account(
        number = number,
        branch = branch,
        currency = currency,
        type = type,
        accountClass = accountClass,
        description = description,
        iban = iban,
        customerNumber = customerNumber,
        availableBalance = availableBalance,
        balance = balance,
        blockedAmount = blockedAmount,
        overdraftLimit = overdraftLimit,
        openedDate = openedDate,
        cardPrimaryAccount = cardPrimaryAccount
    )
}

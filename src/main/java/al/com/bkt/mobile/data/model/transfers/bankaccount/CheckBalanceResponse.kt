/*
 * Balance check for a transfer: whether the overdraft is used, with the transaction and overdraft
 * amounts in the account's currency.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

data class CheckBalanceResponse(
    val overdraftUsed: Boolean?,
    val message: String?,
    val accountCurrency: String?,
    val transactionAmountInAccountCurrency: Double?,
    val overdraftUsageAmountInAccountCurrency: Double?
)

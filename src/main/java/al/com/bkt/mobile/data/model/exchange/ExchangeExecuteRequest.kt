/*
 * Moves transactionAmount in transactionCurrency from one account and branch to another;
 * paymentDetails may be null.
 */
package al.com.bkt.mobile.data.model.exchange

data class ExchangeExecuteRequest(
    val fromAccount: String,
    val fromAccountBranch: String,
    val toAccount: String,
    val toAccountBranch: String,
    val transactionAmount: Double,
    val transactionCurrency: String,
    val paymentDetails: String?
)

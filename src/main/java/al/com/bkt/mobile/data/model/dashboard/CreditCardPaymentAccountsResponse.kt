/*
 * Accounts a credit card can be paid from; mapToAccount turns each one into an Account.
 */
package al.com.bkt.mobile.data.model.dashboard

data class CreditCardPaymentAccountsResponse(
    val accounts: List<PaymentAccounts>
)

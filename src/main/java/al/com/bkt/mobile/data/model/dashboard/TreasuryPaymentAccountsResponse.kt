/*
 * Holds the payment accounts returned for treasury payments, empty by default.
 */
package al.com.bkt.mobile.data.model.dashboard

data class TreasuryPaymentAccountsResponse(
    val accounts: List<PaymentAccounts> = listOf()
)

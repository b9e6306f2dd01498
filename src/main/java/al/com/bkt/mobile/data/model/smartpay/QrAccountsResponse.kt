/*
 * The customer's QR accounts; the list defaults to empty.
 */
package al.com.bkt.mobile.data.model.smartpay

data class QrAccountsResponse(
    val accounts: List<QrAccount> = listOf()
)

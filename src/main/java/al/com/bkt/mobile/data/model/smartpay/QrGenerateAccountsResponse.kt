/*
 * Accounts a QR account can be opened on; the list defaults to empty.
 */
package al.com.bkt.mobile.data.model.smartpay

data class QrGenerateAccountsResponse(
    val accounts: List<QrGenerateAccount> = listOf()
)

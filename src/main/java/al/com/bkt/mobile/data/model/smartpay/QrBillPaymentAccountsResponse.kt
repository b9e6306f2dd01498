/*
 * Accounts for QR bill payment; the list is non-null and has no default.
 */
package al.com.bkt.mobile.data.model.smartpay

data class QrBillPaymentAccountsResponse(
    val accounts: List<QrGenerateAccount>
)

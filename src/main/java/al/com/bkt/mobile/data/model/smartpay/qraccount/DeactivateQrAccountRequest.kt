/*
 * Request body that names, by its IBAN, the QR account to deactivate.
 */
package al.com.bkt.mobile.data.model.smartpay.qraccount

data class DeactivateQrAccountRequest(
    val iban: String
)

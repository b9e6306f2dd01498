/*
 * Sends a scanned QR code with its type and an optional amount.
 */
package al.com.bkt.mobile.data.model.smartpay.sendmoney

data class ValidateQrRequest(
    val merchantQrCode: String,
    val type: String,
    val amount: Double?
)

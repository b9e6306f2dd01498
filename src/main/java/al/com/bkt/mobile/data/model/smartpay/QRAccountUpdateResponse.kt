/*
 * Result of a QR account update: only a message string.
 */
package al.com.bkt.mobile.data.model.smartpay

data class QRAccountUpdateResponse(
    val message: String
)

/*
 * Carries the scanned ATM QR code text so it can be validated.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardlessAtmQRValidateRequest(
    val qrCode: String
)

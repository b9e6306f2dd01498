/*
 * Result of QR validation; terminalId is later sent in the deposit and withdraw requests.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardlessAtmQRValidateResponse(
    val isValid: Boolean,
    val terminalId: String,
    val terminalName: String,
    val message: String?
)

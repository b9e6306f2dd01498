/*
 * Outcome of a QR withdrawal at an ATM, with an optional message.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardlessAtmQRWithdrawResponse(
    val valid: Boolean,
    val message: String?
)

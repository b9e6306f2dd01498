/*
 * Outcome of a QR deposit at an ATM, with an optional message.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardlessAtmQRDepositResponse(
    val valid: Boolean,
    val message: String?
)

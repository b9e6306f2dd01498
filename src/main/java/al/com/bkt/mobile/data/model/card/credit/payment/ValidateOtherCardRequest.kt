/*
 * Carries one card number as a string, with no other fields.
 */
package al.com.bkt.mobile.data.model.card.credit.payment

data class ValidateOtherCardRequest(
    val cardNumber: String
)

/*
 * Groups a card number with its holder name and card type, all as strings.
 */
package al.com.bkt.mobile.data.model.card.credit.payment

data class ValidateOtherCardResponse(
    val cardNumber: String,
    val cardHolderName: String,
    val cardType: String
)

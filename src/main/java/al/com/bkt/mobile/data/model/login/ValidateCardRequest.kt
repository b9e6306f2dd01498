/*
 * Checks a card of cardType against the customer number given with it.
 */
package al.com.bkt.mobile.data.model.login

data class ValidateCardRequest(
    val cardType: String,
    val cardNumber: String,
    val customerNumber: String
)

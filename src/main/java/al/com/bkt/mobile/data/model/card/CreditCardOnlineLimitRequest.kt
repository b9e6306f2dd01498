/*
 * Carries a credit card number and its requested new online limit.
 */
package al.com.bkt.mobile.data.model.card

data class CreditCardOnlineLimitRequest (
    val creditCardNumber: String,
    val newOnlineLimit: Int
)

/*
 * Holds a card's online limit ratio after and before the change.
 */
package al.com.bkt.mobile.data.model.card

data class CreditCardOnlineLimitResponse(
    val newOnlineLimitRatio: Int,
    val oldOnlineLimitRatio: Int
)

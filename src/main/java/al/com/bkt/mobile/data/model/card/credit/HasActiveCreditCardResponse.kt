/*
 * Holds one nullable flag that defaults to null, distinct from false.
 */
package al.com.bkt.mobile.data.model.card.credit

data class HasActiveCreditCardResponse(
    val hasActiveCreditCard: Boolean? = null,
)

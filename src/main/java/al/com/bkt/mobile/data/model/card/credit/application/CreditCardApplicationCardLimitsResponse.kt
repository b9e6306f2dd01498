/*
 * Wraps limits as a List of Double, which keeps order and allows duplicates.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CreditCardApplicationCardLimitsResponse(
    val limits: List<Double>
)

/*
 * Holds one required flag reporting whether the decision was sent; it has no default.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class SendCustomerDecisionResponse(
    val decisionSent: Boolean
)

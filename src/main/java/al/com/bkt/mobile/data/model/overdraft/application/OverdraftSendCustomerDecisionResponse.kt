/*
 * Tells whether the customer's decision was sent; false unless the response sets it.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftSendCustomerDecisionResponse(
    val decisionSent: Boolean = false
)

/*
 * Sends the customer's answer for one application case; decision holds an
 * OverdraftCustomerDecisionType code.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftSendCustomerDecisionRequest(
    val caseId: String,
    val decision: String
)

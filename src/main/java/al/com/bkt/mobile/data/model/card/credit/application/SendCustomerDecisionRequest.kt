/*
 * Pairs a case identifier with the customer's decision text; both are required, read-only strings.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class SendCustomerDecisionRequest(
    val caseId: String,
    val decision: String,
)

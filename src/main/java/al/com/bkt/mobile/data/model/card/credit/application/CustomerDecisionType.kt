/*
 * Two customer decisions, each with a code string alongside its constant name.
 */
package al.com.bkt.mobile.data.model.card.credit.application

enum class CustomerDecisionType(val code: String) {
    APPROVE("Approve"),
    REJECT("Reject")
}

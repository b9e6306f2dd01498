package al.com.bkt.mobile.data.model.overdraft.application

/**
 * The customer's answer to an approved overdraft offer; code is what the gateway takes.
 */
enum class OverdraftCustomerDecisionType(val code: String) {
    ACCEPT("Accept"),
    REJECT("Reject")
}

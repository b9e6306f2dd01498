/*
 * Asks whether the customer, identified by an identifier type and its value, may authorize
 * payments to this institution.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class AuthorizationValidationRequest(
    val institutionId: String,
    val identifyType: String,
    val identifyTypeValue: String
)

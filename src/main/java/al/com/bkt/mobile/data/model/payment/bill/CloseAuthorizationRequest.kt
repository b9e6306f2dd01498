/*
 * Closes one authorization, naming it and the customer id it was made for.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class CloseAuthorizationRequest(
    val authorizationId: String,
    val customerId: String
)

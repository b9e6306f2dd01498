/*
 * Carries the result of an executed bill payment, with an authorization flag.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class ExecuteBillPaymentResponse(
    val referenceNumber: String,
    val institutionId: String,
    val identityValue: String,
    val identityType: String,
    val authorization: Boolean
)

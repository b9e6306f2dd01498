/*
 * The reference number of the executed tuition payment.
 */
package al.com.bkt.mobile.data.model.payment.education

data class ExecutePaymentResponse(
    val referenceNumber: String
)

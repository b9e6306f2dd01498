/*
 * The reference number of the executed customs payment.
 */
package al.com.bkt.mobile.data.model.payment.custom

data class ExecuteCustomsPaymentResponse(
    val referenceNumber: String
)

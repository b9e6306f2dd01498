/*
 * The reference number of the executed giro payment.
 */
package al.com.bkt.mobile.data.model.payment.giro

data class GiroPaymentResponse(
    val referenceNumber: String
)

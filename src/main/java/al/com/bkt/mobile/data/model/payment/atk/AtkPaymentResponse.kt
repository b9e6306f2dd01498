/*
 * The reference number of the executed tax declaration payment.
 */
package al.com.bkt.mobile.data.model.payment.atk

data class AtkPaymentResponse(
    val referenceNumber: String
)

/*
 * The reference number of the executed Kosovo fine payment.
 */
package al.com.bkt.mobile.data.model.payment.trafficfinekosovo

data class FinePaymentExecuteResponse(
    val referenceNumber: String
)

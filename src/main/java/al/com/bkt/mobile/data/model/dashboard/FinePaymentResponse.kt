/*
 * The reference number given to the traffic-fine payment just made.
 */
package al.com.bkt.mobile.data.model.dashboard

data class FinePaymentResponse(
    val referenceNumber: String
)

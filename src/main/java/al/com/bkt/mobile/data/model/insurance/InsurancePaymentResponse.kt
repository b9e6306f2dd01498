/*
 * Result of an insurance payment: a reference number, a hasSerial flag and optional serial and
 * delivery messages.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsurancePaymentResponse(
    val referenceNumber: String,
    val hasSerial: Boolean,
    val serialNumber: String?,
    val serialMessage: String?,
    val deliveryMessage: String?
)

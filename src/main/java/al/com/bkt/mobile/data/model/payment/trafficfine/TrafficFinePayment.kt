package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * A fine already paid for a vehicle.
 */
data class TrafficFinePayment(
    val date: String?,
    val details: String?,
    val amount: Double?,
    val currency: String?,
    val fineNumber: String?,
    val plateNumber: String?,
    val referenceNumber: String?
)

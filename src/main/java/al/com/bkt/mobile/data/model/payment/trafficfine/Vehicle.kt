package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * A vehicle the customer registered for fine notifications (notifType: which channels, between
 * notifStartDate and notifEndDate).
 */
data class Vehicle(
    val number: String?,
    val carOwner: String?,
    val carType: String?,
    val chassis: String?,
    val notifStartDate: String?,
    val notifEndDate: String?,
    val notifStatus: String?,
    val notifType: String?,
    val registered: Boolean,
    val paidFines: List<TrafficFinePayment> = listOf()
)

package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * notificationType names the channels (e.g. SMS, EMAIL); a null endDate notifies without end.
 */
data class UpdateVehicleConfigurationsRequest(
    val endDate: String?,
    val startDate: String,
    val notificationType: String?,
    val carPlate: String
)

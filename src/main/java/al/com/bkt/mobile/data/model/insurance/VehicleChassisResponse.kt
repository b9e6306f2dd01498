package al.com.bkt.mobile.data.model.insurance

/**
 * The chassis (VIN) registered for a plate, and the masked form shown to the user.
 */
data class VehicleChassisResponse(
    val chassis: String,
    val maskedChassis: String
)

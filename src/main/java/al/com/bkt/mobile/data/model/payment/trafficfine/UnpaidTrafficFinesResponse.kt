package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * carAndChassisCorrectnessFlag tells whether the plate and chassis number belong to the same
 * vehicle; the fines are only meaningful when it is true.
 */
data class UnpaidTrafficFinesResponse(
    val fines: List<UnpaidTrafficFine> = listOf(),
    val carAndChassisCorrectnessFlag: Boolean = false
)

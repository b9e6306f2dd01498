/*
 * Tells whether the vehicle's fine notification settings were changed.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class UpdateVehicleConfigurationsResponse(
    val edited: Boolean
)

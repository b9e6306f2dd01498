/*
 * Turns off fine notifications for the vehicle with this plate.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class DisableNotificationsRequest(
    val carPlate: String
)

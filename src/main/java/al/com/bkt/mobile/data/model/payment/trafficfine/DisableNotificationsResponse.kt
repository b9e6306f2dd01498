/*
 * Tells whether the vehicle's fine notifications were turned off.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class DisableNotificationsResponse(
    val disabled: Boolean
)

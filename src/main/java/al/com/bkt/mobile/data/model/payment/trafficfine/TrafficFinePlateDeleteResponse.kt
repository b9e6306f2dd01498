/*
 * Tells whether the vehicle plate was removed from the customer's registered vehicles.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class TrafficFinePlateDeleteResponse(
    val deleted: Boolean
)

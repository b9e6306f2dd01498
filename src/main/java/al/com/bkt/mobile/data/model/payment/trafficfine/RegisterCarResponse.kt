/*
 * Tells whether the vehicle was registered; the flag itself may be null.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class RegisterCarResponse(
    val registered: Boolean?
)

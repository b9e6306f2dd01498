/*
 * The customer's registered vehicles; unlike most lists here, it has no empty default.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class VehiclesResponse(
    val vehicles: List<Vehicle>
)

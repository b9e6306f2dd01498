/*
 * Registers a vehicle for fine notifications by its plate, chassis number, owner and mark.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class RegisterVehicleRequest(
    val plateNumber: String,
    val chassisNumber: String,
    val ownerName: String,
    val mark: String
)

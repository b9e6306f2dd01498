package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model

/**
 * Vehicle kinds of the plate input, in the order the screens list them; plateLength is the number
 * of characters of an Albanian plate of that kind.
 */
enum class VehicleType(val plateLength: Int) {
    CAR(7),
    MOTORCYCLE(6);

    companion object {
        /**
         * By list position; an unknown position gives CAR.
         */
        fun getEnumByValue(position: Int): VehicleType = values().getOrElse(position) { CAR }

        fun getVehicleTypeByPlateLength(length: Int): VehicleType =
            if (length == MOTORCYCLE.plateLength) MOTORCYCLE else CAR
    }
}

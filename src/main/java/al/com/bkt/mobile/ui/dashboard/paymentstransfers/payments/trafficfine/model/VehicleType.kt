package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model

import androidx.annotation.StringRes
import al.com.bkt.localization.R as LocalizationR

/**
 * Vehicle kinds of the plate input, in the order the screens list them; plateLength is the number
 * of characters of an Albanian plate of that kind.
 */
enum class VehicleType(val plateLength: Int, @StringRes val titleRes: Int) {
    CAR(7, LocalizationR.string.car),
    MOTORCYCLE(6, LocalizationR.string.motorcycle);

    companion object {
        /**
         * By list position; an unknown position gives CAR.
         */
        fun getEnumByValue(position: Int): VehicleType = values().getOrElse(position) { CAR }

        fun getVehicleTypeByPlateLength(length: Int): VehicleType =
            if (length == MOTORCYCLE.plateLength) MOTORCYCLE else CAR
    }
}

package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The vehicle and driver of a border (green card at the border) policy.
 */
@Parcelize
data class BorderPoliceInformation(
    val plate: String,
    val vin: String,
    val owner: VehicleUser?
) : Parcelable

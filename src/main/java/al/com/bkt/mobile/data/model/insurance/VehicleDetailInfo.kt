/*
 * Carries a vehicle's plate, VIN and description together with its owner's identity fields and two
 * boolean flags.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleDetailInfo(
    val fatherName: String,
    val identityServerUp: Boolean,
    val ownerInformationMissing: Boolean,
    val ownerName: String,
    val ownerSsn: String,
    val ownerSurname: String,
    val plate: String,
    val vehicle: String,
    val vin: String,

    ) : Parcelable

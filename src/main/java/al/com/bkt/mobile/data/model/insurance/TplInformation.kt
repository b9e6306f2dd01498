/*
 * Bundles a phone number, address and city with three nullable VehicleUser records, parcelable for
 * passing between Android components.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TplInformation(
    val phoneNumber: String,
    val address: String,
    val city: String,
    val owner: VehicleUser?,
    val firstUser: VehicleUser?,
    val secondOwner: VehicleUser?,
) : Parcelable

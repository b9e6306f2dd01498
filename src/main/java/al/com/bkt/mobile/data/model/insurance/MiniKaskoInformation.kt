/*
 * Holds the owner and two other users of a MiniKasko policy, each nullable and parcelable.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MiniKaskoInformation(
    val owner: VehicleUser?,
    val firstUser: VehicleUser?,
    val secondUser: VehicleUser?
) : Parcelable

/*
 * Parcelable holder for a serial number, one activation code and a list of codes.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllocateData(
    val serialNumber: String,
    val activationCode: String,
    val activationCodes: ArrayList<String>
): Parcelable

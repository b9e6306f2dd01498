/*
 * Parcelable person record whose five mutable string fields default to empty, allowing no-argument
 * construction and later assignment.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleUser(
    var name: String = "",
    var surname: String = "",
    var gender: String = "",
    var birthdate: String = "",
    var ssn: String = "",
) : Parcelable

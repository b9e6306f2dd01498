/*
 * Parcelable record for one ATM location, carrying identifiers, address parts, coordinates and a
 * distance value, all nullable.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtmDetailItem(
    var id: String?,
    var code: String?,
    var type: String?,
    var name: String?,
    var city: String?,
    var town: String?,
    var address: String?,
    var latitude: Double?,
    var longitude: Double?,
    var distance: Double?
) : Parcelable

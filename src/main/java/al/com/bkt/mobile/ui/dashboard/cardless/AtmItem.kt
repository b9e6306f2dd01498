/*
 * Parcelable bundle of a maximum distance with its list of ATM entries.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtmItem(
    var maxDistance: Double,
    var atmsList: List<AtmDetailItem>
) : Parcelable

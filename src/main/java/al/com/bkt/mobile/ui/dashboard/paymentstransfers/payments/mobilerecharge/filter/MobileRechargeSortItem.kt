/*
 * A named sort option with a mutable selected flag, made parcelable so it can travel in a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileRechargeSortItem(
    val name: String,
    var isSelected: Boolean = false
) : Parcelable

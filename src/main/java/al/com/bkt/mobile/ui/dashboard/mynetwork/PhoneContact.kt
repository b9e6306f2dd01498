/*
 * Parcelable contact holding a name, a phone number and a mutable isChecked flag that defaults to
 * false.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneContact(
    val name: String,
    val phoneNumber: String,
    var isChecked : Boolean = false) : Parcelable

/*
 * Parcelable language entry with a display name, a drawable id and an optional code.
 */
package al.com.bkt.mobile.ui.prelogin

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
    val name: String,
    val drawable: Int,
    val code: String? = null
) : Parcelable

/*
 * Describes one right with an authorized flag and optional code, name, currency and two limits,
 * and @Parcelize generates its Parcel code.
 */
package al.com.bkt.mobile.data.model.profile

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserRight(
    val authorized: Boolean,
    val code: String?,
    val name: String?,
    val currency: String?,
    val dailyLimit: Double?,
    val userLimit: Double?,
) : Parcelable

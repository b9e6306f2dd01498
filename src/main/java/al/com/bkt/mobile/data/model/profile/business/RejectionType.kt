/*
 * Code-and-name pair, Parcelable so it can be placed in an Android Bundle.
 */
package al.com.bkt.mobile.data.model.profile.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RejectionType(
    val code: String,
    val name: String
) : Parcelable

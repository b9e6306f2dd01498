/*
 * Unlike the account module's Currency, imagePath here may be null; Parcelable.
 */
package al.com.bkt.mobile.data.model.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    val code: String,
    val name: String,
    val imagePath: String? = null
) : Parcelable

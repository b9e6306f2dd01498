/*
 * A value with its currency, Parcelable for passing between screens.
 */
package al.com.bkt.mobile.data.model.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(
    val value: Double,
    val currency: String
) : Parcelable

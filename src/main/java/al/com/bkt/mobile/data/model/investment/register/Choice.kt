/*
 * Parcelize generates the Parcelable code, so a code and value pair can travel in a Bundle.
 */
package al.com.bkt.mobile.data.model.investment.register

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Choice(
    val code: String,
    val value: String,
) : Parcelable

/*
 * Pairs a city code with its name; Parcelize generates the Parcelable code, so instances can
 * travel in a Bundle.
 */
package al.com.bkt.mobile.data.model.card.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkAlbanianCity(
    val cityCode: String,
    val cityName: String
) : Parcelable

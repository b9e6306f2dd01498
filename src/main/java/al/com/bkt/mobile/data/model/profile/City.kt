/*
 * A city given by code and name; countryCode may be null. It is Parcelable, so it can go into a
 * Bundle.
 */
package al.com.bkt.mobile.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(
    val cityCode: String,
    val cityName: String,
    val countryCode: String?
) : Parcelable

/*
 * Parcelable holder for four address lines plus city, country and zip code, all of which may be
 * null.
 */
package al.com.bkt.mobile.auth.util.customeridprovider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressInformation(
    val addressFirst: String?,
    val addressSecond: String?,
    val addressThird: String?,
    val addressFourth: String?,
    val addressThirdCity: String?,
    val addressThirdCountry: String?,
    val addressThirdZipCode: String?
) : Parcelable {

}

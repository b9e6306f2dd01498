/*
 * Parcelable two-part phone number. Its text form is the country code joined straight to the
 * number, with no separator.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumber(
    val phoneCountryCode: String?,
    val phoneNumber: String?
) : Parcelable {

    override fun toString() = phoneCountryCode + phoneNumber
}

/*
 * Parcelable search key for an instant payment lookup. It holds one optional field per lookup
 * type, and its text form is the field matching that type.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IpsSearchValue(
    val type: InstantPaymentAccountType?,
    val email: String?,
    val ssn: String?,
    val phoneNumber: PhoneNumber?
) : Parcelable {

    /**
     * A null or unlisted type gives an empty string, as does a null SSN or email.
     */
    override fun toString() = when (type) {
        InstantPaymentAccountType.PHONE -> phoneNumber.toString()
        InstantPaymentAccountType.SSN -> ssn ?: ""
        InstantPaymentAccountType.MAIL -> email ?: ""
        else -> ""
    }
}

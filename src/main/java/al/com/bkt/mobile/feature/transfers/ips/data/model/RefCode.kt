/*
 * Parcelable pair of optional reference codes, one for the OTP step and one for the easy address.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefCode(
    val otpRefCode: String?,
    val easyAddressRefCode: String?
) : Parcelable

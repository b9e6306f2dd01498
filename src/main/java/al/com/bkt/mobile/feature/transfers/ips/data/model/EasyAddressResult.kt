/*
 * Parcelable holder for a resolved recipient's names, IBAN and reference code, so it can go into a
 * Bundle or Intent.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EasyAddressResult(
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val iban: String,
    val refCode: String
) : Parcelable

/*
 * Full name plus string pairs, made Parcelable by Parcelize so it can go into a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Insured(
        val fullName: String,
        val informationList: List<Pair<String, String>>
) : Parcelable

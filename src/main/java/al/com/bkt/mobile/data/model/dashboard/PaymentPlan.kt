/*
 * Holds one dated row of a payment schedule with payment, principal, interest and ending balance.
 * It is Parcelable, so it can go in a Bundle or Intent.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPlan(
    val number: Int?,
    val date: String?,
    val payment: Double?,
    val principal: Double?,
    val interest: Double?,
    val endingBalance: Double?
) : Parcelable

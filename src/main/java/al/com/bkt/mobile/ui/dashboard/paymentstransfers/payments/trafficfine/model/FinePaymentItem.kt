/*
 * Holds one paid traffic fine, with its date already turned into display text, as a Parcelable
 * that travels inside VehicleItem.paidFines.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FinePaymentItem(
    val date: String?,
    val details: String?,
    val amount: Double?,
    val currency: String?,
    val fineNumber: String?,
    val plateNumber: String?,
    val referenceNumber: String?
) : Parcelable

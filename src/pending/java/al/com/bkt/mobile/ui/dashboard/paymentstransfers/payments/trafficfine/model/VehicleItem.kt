package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * paidFines defaults to empty, so a vehicle without fines still parcels as an empty list.
 */
@Parcelize
data class VehicleItem(
    val number: String?,
    val carOwner: String?,
    val carType: String?,
    val chassis: String?,
    val notifStartDate: String?,
    val notifEndDate: String?,
    val notifStatus: String?,
    val notifType: String?,
    val registered: Boolean,
    val paidFines: List<FinePaymentItem> = emptyList()
) : Parcelable

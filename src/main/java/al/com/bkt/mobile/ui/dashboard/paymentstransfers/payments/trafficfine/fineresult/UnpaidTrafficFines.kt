package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The unpaid fines found for a vehicle, as the navigation argument of the fine result screen.
 */
@Parcelize
data class UnpaidTrafficFines(val fines: List<TrafficFineItem>) : Parcelable

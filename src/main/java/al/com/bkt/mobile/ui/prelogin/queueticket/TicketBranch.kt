package al.com.bkt.mobile.ui.prelogin.queueticket

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A branch or ATM as the nearest-BKT and queue-ticket screens list it; distance is display text.
 * Parcelable so it can be passed as a navigation argument.
 */
@Parcelize
data class TicketBranch(
    val id: String,
    val externalID: String?,
    val name: String,
    val distance: String,
    val address: String,
    val time: String,
    val type: String,
    val imagePath: String?,
    val latitude: Double,
    val longitude: Double,
    val qmatic: Boolean?
) : Parcelable

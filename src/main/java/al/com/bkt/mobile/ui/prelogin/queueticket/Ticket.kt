/*
 * Parcelable queue ticket record that holds the number, date-time, state, branch and type as
 * strings.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Ticket(
    val number: String,
    val dateTime: String,
    val state: String,
    val branchID: String,
    val type: String
) : Parcelable

package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A phone contact on the My Network contact selection: registered tells whether the number belongs
 * to a customer of the bank; isSelected is the row's check state.
 */
@Parcelize
data class MyNetworkContact(
    val id: String,
    val name: String,
    val phoneNumber: String,
    val customerNumber: String,
    val registered: Boolean,
    val invitationStatusCode: Int,
    val invitationStatusDescription: String,
    val needToSendInvitation: Boolean,
    val isContactFromIntenalList: Boolean,
    var isSelected: Boolean = false
) : Parcelable

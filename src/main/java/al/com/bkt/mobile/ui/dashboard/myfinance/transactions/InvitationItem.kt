package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An invitation to join another customer's network, shown among the pending transactions.
 */
@Parcelize
data class InvitationItem(
    val _id: String?,
    val name: String?,
    val phoneNumber: String?,
    val date: String?,
    val description: String,
    val user: ProfileImageView.User,
    val imagePathItem: ImagePath
) : MyFinanceTransaction(2003), Parcelable

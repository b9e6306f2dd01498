package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.TicketStatusType
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A money request as the SmartPay screens show it; the *Formatted fields are display dates, qr
 * and expireDate are filled in again once the request is created.
 */
@Parcelize
data class QrTicketModel(
    val id: String,
    val iban: String,
    val currency: String,
    val clientIdentifier: String,
    var amount: Double,
    val description: String,
    val onlyMe: Boolean,
    val status: String,
    val validity: Int,
    var qr: String,
    val additionalData: String,
    val createdOn: String,
    val customerName: String,
    var expireDate: String,
    val statusUpdatedOn: String = "",
    val lastUpdatedOn: String = "",
    val createdOnFormatted: String = "",
    val user: ProfileImageView.User = ProfileImageView.User(customerName, "", ProfileImageView.Gender.UNDEFINED),
    val statusId: Int = 1,
    val statusType: TicketStatusType = TicketStatusType.OPENED,
    val createdOnLongFormatted: String = "",
    val expireDateLongFormatted: String = ""
) : Parcelable

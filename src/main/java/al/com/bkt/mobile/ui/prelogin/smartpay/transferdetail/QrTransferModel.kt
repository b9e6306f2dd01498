package al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A QR transfer as its detail screen shows it: type "C" for money received, "D" for money sent;
 * user is the other party.
 */
@Parcelize
data class QrTransferModel(
    val id: String,
    val amount: Amount,
    val type: String,
    val user: ProfileImageView.User,
    val senderIban: String,
    val senderCif: String,
    val senderFullname: String,
    val receiverIban: String,
    val receiverBankCode: String,
    val receiverFullname: String,
    val date: String,
    val expirationDate: String,
    val qrId: String,
    val creationDate: String,
    val status: String
) : Parcelable

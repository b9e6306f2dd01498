package al.com.bkt.mobile.data.model.card.credit.splitbill

import al.com.bkt.mobile.data.model.base.MutableAmount
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import androidx.databinding.ObservableBoolean

/**
 * One share of a split bill. The user's own share (isMe) is the one who paid the bill: it shows
 * his profile photo and its amount can be locked like the others. gender is a
 * ProfileImageView.Gender code.
 */
data class ParticipantModel(
    val imageUrl: String,
    val name: String,
    val gender: Int,
    val amount: MutableAmount,
    val customerNumber: String,
    val isEnabled: ObservableBoolean,
    val isMe: Boolean,
    val showLockDetail: Boolean = false,
    val imagePath: ImagePath?,
    val locked: ObservableBoolean = ObservableBoolean(false)
) {
    val isOwner: Boolean
        get() = isMe

    val profilePhoto: Boolean
        get() = isMe
}

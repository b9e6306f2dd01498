package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

/**
 * QrTransferMapper for the transfers the user sent by scanning a code: the same fields, but type
 * "D" and the originator (the one paid) as the user shown.
 */
class SentQrTransferMapper : Mapper<QrTransfer, QrTransferModel> {

    private val received = QrTransferMapper()

    override fun listMap(unmappedList: List<QrTransfer>): List<QrTransferModel> {
        return unmappedList.map { map(it) }
    }

    override fun map(unmappedObject: QrTransfer): QrTransferModel {
        return received.map(unmappedObject).copy(
            type = "D",
            user = ProfileImageView.User(
                unmappedObject.originatorFullname ?: "", "",
                ProfileImageView.Gender.UNDEFINED
            )
        )
    }
}

package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DateFormats

/**
 * QrTransferMapper for the transfers the user sent by scanning a code: the same fields, but type
 * "D" and the originator (the one paid) as the user shown.
 */
class SentQrTransferMapper : Mapper<QrTransfer, QrTransferModel> {

    override fun listMap(unmappedList: List<QrTransfer>): List<QrTransferModel> {
        return unmappedList.map { map(it) }
    }

    override fun map(unmappedObject: QrTransfer): QrTransferModel {
        return QrTransferModel(
            id = unmappedObject.id ?: "",
            amount = Amount(unmappedObject.amount ?: 0.0, unmappedObject.amountCurrency ?: ""),
            type = "D",
            user = ProfileImageView.User(
                unmappedObject.originatorFullname ?: "", "",
                ProfileImageView.Gender.UNDEFINED
            ),
            senderIban = unmappedObject.consumerIban ?: "",
            senderCif = unmappedObject.clientIdentifier ?: "",
            senderFullname = unmappedObject.consumerFullname ?: "",
            receiverIban = unmappedObject.originatorIban ?: "",
            receiverBankCode = unmappedObject.originatorCurrency ?: "",
            receiverFullname = unmappedObject.originatorFullname ?: "",
            date = formatStringDate(unmappedObject.qrCreatedOn,
                DateFormats.TRANSACTION_FILTER_FORMAT.format,
                DateFormats.BILL_OUTPUT_FORMAT.format
            ),
            expirationDate = formatStringDate(unmappedObject.qrCreatedOn,
                DateFormats.TRANSACTION_FILTER_FORMAT.format,
                DateFormats.DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT.format
            ),
            qrId = unmappedObject.flexTransactionId ?: "",
            creationDate = formatStringDate(unmappedObject.createdOn,
                DateFormats.TRANSACTION_FILTER_FORMAT.format,
                DateFormats.DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT.format
            ),
            status = unmappedObject.type ?: ""
        )
    }
}

/*
 * Converts QrTransfer records into QrTransferModel objects for the transfer detail screen, one at
 * a time through map or in order through listMap. map fills the sender fields from the consumer
 * data and the receiver fields from the originator data. It replaces missing text with empty
 * strings and a missing amount with 0.0, and it fixes type to "C". The three date fields are
 * reformatted strings: date and expirationDate both come from qrCreatedOn in different output
 * formats, and creationDate comes from createdOn.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DateFormats

/*
* Transforms from QR datamodel to presentation model
*
* */
class QrTransferMapper : Mapper<QrTransfer, QrTransferModel> {
    /**
     * Keeps input order and size: each element yields exactly one model, so an empty list gives an
     * empty list.
     */
    override fun listMap(unmappedList: List<QrTransfer>): List<QrTransferModel> {
        val list = ArrayList<QrTransferModel>()

        unmappedList.forEach {
            list.add(map(it))
        }

        return list
    }

    override fun map(unmappedObject: QrTransfer): QrTransferModel {
        // status is copied from the record's type field. The profile user carries the consumer
        // name with an empty second value and UNDEFINED gender.
        return QrTransferModel(
            id = unmappedObject.id ?: "",
            amount = Amount(unmappedObject.amount ?: 0.0, unmappedObject.amountCurrency ?: ""),
            type = "C",
            user = ProfileImageView.User(
                unmappedObject.consumerFullname ?: "", "",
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
            creationDate =  formatStringDate(unmappedObject.createdOn,
                DateFormats.TRANSACTION_FILTER_FORMAT.format,
                DateFormats.DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT.format
            ),
            status = unmappedObject.type ?: ""
        )
    }
}

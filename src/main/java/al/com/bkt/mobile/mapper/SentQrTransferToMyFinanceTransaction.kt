/*
 * Maps QrTransfer records to TransactionItem rows from the originator's side and marks each as an
 * outgoing "D" entry. It inherits listMap from QrTransferToMyFinanceTransaction, so items are
 * still grouped by dayMonth under TransactionHeader rows. Only the per-record mapping changes.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.extensions.convertDateToDayMonth
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DateFormats

/**
 * Maps SMART Payment Qr transaction to TransactionItem UI model
 */
class SentQrTransferToMyFinanceTransaction : QrTransferToMyFinanceTransaction() {

    override fun map(unmappedObject: QrTransfer): MyFinanceTransaction {
        // Mirrors the parent's mapping but takes name, profile user and account number from the
        // originator fields instead of the consumer fields. dayMonth, date, amount and the raw
        // numeric values are derived the same way, so the inherited grouping and its
        // TransactionItem cast still work.
        return TransactionItem(
            id = unmappedObject.id,
            name = unmappedObject.originatorFullname,
            action = "D",
            dayMonth = if (unmappedObject.createdOn == null) null else convertDateToDayMonth(
                unmappedObject.createdOn,
                DateFormats.TRANSACTION_FILTER_FORMAT.format
            ),
            amount = Amount(unmappedObject.amount ?: 0.0, unmappedObject.amountCurrency ?: ""),
            user = ProfileImageView.User(
                unmappedObject.originatorFullname ?: "", "",
                ProfileImageView.Gender.UNDEFINED
            ),
            accountNumber = unmappedObject.originatorIban,
            date = unmappedObject.createdOn ?: "",
            referenceNumber = "",
            description = "",
            imagePathItem = ImagePath(null, null, null, null),
            numericAmount  = unmappedObject.amount,
            numericCurrency = unmappedObject.amountCurrency
        )
    }

}

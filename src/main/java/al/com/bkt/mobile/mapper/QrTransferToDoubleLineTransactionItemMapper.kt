/*
 * Turns QrTransfer records into TransactionDoubleLineItem rows. For lists, it places a
 * TransactionHeader row before each date group. It keeps the parent's Mapper contract but replaces
 * both methods: map builds a two-line item from masked consumer data, and listMap groups by that
 * item's formatted date instead of by dayMonth.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DateFormats

/**
 * Maps SMART Payment Qr transaction masked to TransactionDoubleLineItem UI model
 */
class QrTransferToDoubleLineTransactionItemMapper : QrTransferToMyFinanceTransaction() {
    override fun listMap(unmappedList: List<QrTransfer>): List<MyFinanceTransaction> {
        val list = ArrayList<MyFinanceTransaction>()

        unmappedList.forEach {
            list.add(map(unmappedObject = it))
        }
        // The cast holds because map here always builds a TransactionDoubleLineItem. groupBy keeps
        // the order in which each date first appears, so dates A, B, A give header A, items one
        // and three, then header B, item two.
        val groupedTransactions = list.groupBy { (it as TransactionDoubleLineItem).date }

        val result = ArrayList<MyFinanceTransaction>()
        // Items whose date is null are gathered under one header whose text is an empty string.
        groupedTransactions.entries.forEach { entry ->
            val date = entry.key ?: ""
            val transactions = entry.value

            result.add(TransactionHeader(date, date))
            transactions.forEach {
                result.add(it)
            }
        }
        return result
    }

    override fun map(unmappedObject: QrTransfer): MyFinanceTransaction {
        // The visible title and description use the masked name and IBAN, while the profile user
        // gets the unmasked name. Both amount fields hold the same value and currency, and the ST
        // and transaction id fields stay null.
        return TransactionDoubleLineItem(
            id = unmappedObject.id,
            title = unmappedObject.consumerFullnameMasked ?: "",
            description = unmappedObject.consumerIbanMasked ?: "",
            action = "C",
            amount = unmappedObject.amount.orZero(),
            amountInLocal = unmappedObject.amount.orZero(),
            currency = unmappedObject.amountCurrency ?: "",
            currencyLocal = unmappedObject.amountCurrency ?: "",
            amountST = null,
            currencyST = null,
            transactionType = null,
            transactionId = null,
            opexTransactionId = null,
            user = ProfileImageView.User(
                unmappedObject.consumerFullname ?: "", "",
                ProfileImageView.Gender.UNDEFINED
            ),
            date = formatStringDate(
                unmappedObject.createdOn,
                DateFormats.SMART_POS_TRANSACTION_TIME_FORMAT.format,
                DateFormats.SMART_POS_DATE_TIME.format)
        )
    }
}

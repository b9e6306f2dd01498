/*
 * Maps QrTransfer records to TransactionItem rows for the finance transaction list and marks each
 * as an incoming "C" entry. listMap maps every record, groups the results by dayMonth and emits a
 * TransactionHeader before each group. The output therefore has one extra row per distinct day.
 * The class is open: subclasses reuse listMap and override map, and listMap's cast requires that
 * map return a TransactionItem.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.extensions.convertDateToDayMonth
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DateFormats

/**
 * Maps SMART Payment Qr transaction to TransactionItem UI model
 */
open class QrTransferToMyFinanceTransaction : Mapper<QrTransfer, MyFinanceTransaction> {
    override fun listMap(unmappedList: List<QrTransfer>): List<MyFinanceTransaction> {
        val list = ArrayList<MyFinanceTransaction>()

        unmappedList.forEach {
            list.add(map(unmappedObject = it))
        }
        // groupBy keeps keys in order of first appearance, so records need not arrive sorted, but
        // the header order follows the input rather than the calendar.
        val groupedTransactions = list.groupBy { (it as TransactionItem).dayMonth }

        val result = ArrayList<MyFinanceTransaction>()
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
        // dayMonth is computed only when createdOn is present; otherwise it is null and listMap
        // files the item under the empty-string header. amount is wrapped with 0.0 and an empty
        // currency as defaults, while numericAmount and numericCurrency keep the raw nullable
        // values.
        return TransactionItem(
            id = unmappedObject.id,
            name = unmappedObject.consumerFullname,
            action = "C",
            dayMonth = if (unmappedObject.createdOn == null) null else convertDateToDayMonth(
                unmappedObject.createdOn,
                DateFormats.TRANSACTION_FILTER_FORMAT.format
            ),
            amount = Amount(unmappedObject.amount ?: 0.0, unmappedObject.amountCurrency ?: ""),
            user = ProfileImageView.User(
                unmappedObject.consumerFullname ?: "", "",
                ProfileImageView.Gender.UNDEFINED
            ),
            accountNumber = unmappedObject.consumerIban,
            date = unmappedObject.createdOn ?: "",
            referenceNumber = "",
            description = "",
            imagePathItem = ImagePath(null, null, null, null),
            numericAmount  = unmappedObject.amount,
            numericCurrency = unmappedObject.amountCurrency
        )
    }

}

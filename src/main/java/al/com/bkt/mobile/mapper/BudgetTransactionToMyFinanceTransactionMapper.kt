/*
 * Turns budget transactions into the flat list the my-finance transaction screen shows. map builds
 * one debit item per transaction. listMap maps the whole input, buckets the items by their
 * day-month text and emits a header before each bucket.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.budget.BudgetTransaction
import al.com.bkt.mobile.extensions.convertDateToDayMonth
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DateFormats

class BudgetTransactionToMyFinanceTransactionMapper : Mapper<BudgetTransaction, MyFinanceTransaction> {

    override fun listMap(unmappedList: List<BudgetTransaction>): List<MyFinanceTransaction> {
        // Every element is a TransactionItem, because map builds nothing else; the cast below
        // relies on that.
        val transactions = unmappedList.map { map(it) }
        // Transactions are grouped by day and month, each group preceded by a header
        val groupedTransactions = transactions.groupBy { (it as TransactionItem).dayMonth }
        val mappedTransactions = mutableListOf<MyFinanceTransaction>()
        groupedTransactions.forEach {
            // The day-month key serves as both the header's id and its text, and a null key gives
            // an empty header.
            mappedTransactions.add(TransactionHeader(it.key.orEmpty(), it.key.orEmpty()))
            mappedTransactions.addAll(it.value)
        }
        return mappedTransactions
    }

    /**
     * A null image URL for the other party becomes an empty string, and the same party name labels
     * both the item and its profile image.
     */
    override fun map(unmappedObject: BudgetTransaction): MyFinanceTransaction {
        // Budget transactions are always shown as debits, with an all-null image path.
        return TransactionItem(
            id = unmappedObject.id,
            name = unmappedObject.otherPartyName,
            action = "D",
            dayMonth = convertDateToDayMonth(
                unmappedObject.date, DateFormats.BUDGET_TRANSACTION_INPUT_FORMAT.format
            ),
            amount = Amount(unmappedObject.amount, unmappedObject.currency),
            user = ProfileImageView.User(
                unmappedObject.otherPartyName,
                unmappedObject.otherPartyImg.orEmpty(),
                ProfileImageView.Gender.UNDEFINED
            ),
            date = unmappedObject.date,
            accountNumber = unmappedObject.account,
            description = unmappedObject.description,
            imagePathItem = ImagePath(null, null, null, null)
        )
    }
}

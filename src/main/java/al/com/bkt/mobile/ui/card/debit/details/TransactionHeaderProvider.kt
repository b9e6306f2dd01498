/*
 * Lets callers ask whether a date header belongs between two adjacent transaction items by
 * invoking the provider like a function. The call passes along the current request's sorting type,
 * which is null when there is no request, and the date format given at construction.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import java.text.SimpleDateFormat

class TransactionHeaderProvider(
    private val model: DebitCardDetailsViewModel,
    private val format: SimpleDateFormat
) {
    suspend operator fun invoke(firstItem: TransactionItem?, secondItem: TransactionItem?) =
        model.transactionHeaderUtil.getTransactionHeaderIfNeeded(
            model.transactionRequest?.sortingType,
            firstItem,
            secondItem,
            format
        )

    companion object {
        /** Titles of the date headers of today's and yesterday's transactions, by day and by night. */
        const val TODAY = "Today"
        const val TODAY_NIGHT = "Today night"
        const val YESTERDAY = "Yesterday"
        const val YESTERDAY_NIGHT = "Yesterday night"
    }
}

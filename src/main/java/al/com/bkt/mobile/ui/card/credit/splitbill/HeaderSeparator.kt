/*
 * Picks the header, if any, for the gap between two adjacent display items by delegating to the
 * view model's header util with the given date format.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.util.TransactionHeaderUtil
import java.text.SimpleDateFormat

internal class HeaderSeparator(
    private val model: SplitBillViewModel,
    private val format: SimpleDateFormat
) {
    suspend operator fun invoke(after: TransactionItem?, before: TransactionItem?): TransactionHeader? {
        // The sorting type is read from the current request on every call and is null when no
        // request is set.
        return model.transactionHeaderUtil.getTransactionHeaderIfNeeded(
            model.getTransactionRequest()?.sortingType,
            after,
            before,
            format
        )
    }
}

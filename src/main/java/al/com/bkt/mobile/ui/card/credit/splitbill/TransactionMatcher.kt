/*
 * Tests a transaction's description and other party name for the query, ignoring case; null fields
 * never match.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem

internal class TransactionMatcher(private val query: String) {
    operator fun invoke(item: TransactionResponseItem): Boolean {
        return item.description?.contains(query, ignoreCase = true) == true ||
                (item.transactionOtherPartyName?.contains(query, ignoreCase = true) == true)
    }
}

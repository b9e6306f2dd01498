/*
 * Tests whether a transaction matches search text by a case-insensitive substring check on its
 * description or other party name.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem

internal class DescriptionMatcher(private val query: String) {
    operator fun invoke(item: TransactionResponseItem): Boolean {
        // Null fields never match, and an empty query matches any item that has either field set.
        return item.description?.contains(query, ignoreCase = true) == true ||
                (item.transactionOtherPartyName?.contains(query, ignoreCase = true) == true)
    }
}

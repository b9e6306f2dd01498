/*
 * Keeps only the transactions in a page that TransactionMatcher accepts for the query, building a
 * new matcher for each item.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import androidx.paging.PagingData
import androidx.paging.filter
import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem

internal object QueryFilter {
    suspend operator fun invoke(pagingData: PagingData<TransactionResponseItem>, query: String): PagingData<TransactionResponseItem> {
        return pagingData.filter {
            TransactionMatcher(query)(it)
        }
    }
}

/*
 * Narrows a page of transaction responses to those that DescriptionMatcher accepts for the query,
 * building a new matcher for each item checked.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import androidx.paging.PagingData
import androidx.paging.filter
import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem

internal object FilterByQuery {
    suspend operator fun invoke(pagingData: PagingData<TransactionResponseItem>, query: String): PagingData<TransactionResponseItem> {
        return pagingData.filter {
            DescriptionMatcher(query)(it)
        }
    }
}

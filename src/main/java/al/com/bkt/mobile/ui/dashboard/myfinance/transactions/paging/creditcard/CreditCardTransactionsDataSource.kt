/*
 * Loads credit card transactions page by page for the Paging library. Each load sends the fields
 * of one fixed TransactionsRequest, keyed by card number, and a zero-based page number to
 * CreditCardTransactionService. The returned list becomes a Page, or an Error on any exception. A
 * page shorter than ITEM_PER_PAGE ends the list.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.network.service.CreditCardTransactionService
import androidx.paging.PagingSource
import androidx.paging.PagingState

class CreditCardTransactionsDataSource(
    private val request: TransactionsRequest,
    private val service: CreditCardTransactionService
) : PagingSource<Int, TransactionResponseItem>() {

    companion object {
        const val FIRST_PAGE_INDEX = 0
        const val ITEM_PER_PAGE = 30
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionResponseItem> {
        val page = params.key ?: FIRST_PAGE_INDEX
        return try {
            val transactions = service.getCreditTransactions(
                request.cardNumber ?: "",
                request.fromDate,
                request.toDate,
                request.minimumAmount,
                request.maximumAmount,
                request.currency,
                request.transactionType,
                request.sortingType?.toString(),
                request.category,
                request.status,
                page
            ).response?.transactions ?: listOf()
            // There is no previous page before page 0. A page of 30 asks for page + 1, while fewer
            // items, for example 7, mean the end. Exactly 30 results need one more, empty request.
            LoadResult.Page(data = transactions,
                prevKey = if (page == FIRST_PAGE_INDEX) null else page - 1,
                nextKey = if (transactions.size < ITEM_PER_PAGE) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TransactionResponseItem>): Int? {
        val anchorPage = state.anchorPosition?.let { state.closestPageToPosition(it) }
        // Restarts at the page holding the anchor: prevKey 4 gives 5, or, on page 0, nextKey 1
        // gives 0. A null result makes load start again from page 0.
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }
}

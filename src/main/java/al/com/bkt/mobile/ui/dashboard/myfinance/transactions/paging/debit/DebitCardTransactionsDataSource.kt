/*
 * Loads debit card transactions page by page for the Paging library, keyed by zero-based page
 * numbers. Each load sends the current request's filters and the page number to the service, then
 * casts the response to TransactionsResponse. setTransactionRequest swaps the filters for later
 * loads without invalidating the source.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.debit

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.model.dashboard.TransactionsResponse
import al.com.bkt.mobile.network.service.DebitCardTransactionService
import androidx.paging.PagingSource
import androidx.paging.PagingState

class DebitCardTransactionsDataSource(
    requestInitializer: TransactionsRequest,
    private val debitCardTransactionService: DebitCardTransactionService
) : PagingSource<Int, TransactionResponseItem>() {

    private var request: TransactionsRequest = requestInitializer

    companion object {
        const val FIRST_PAGE_INDEX = 0
        /**
         * The repository also uses this value as the pager's page size. A response shorter than
         * this is taken as the last page.
         */
        const val ITEM_PER_PAGE = 30
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionResponseItem> {
        // A null key marks the initial load, which starts at page 0.
        val page = params.key ?: FIRST_PAGE_INDEX
        return try {
            // For example, page 2 returning 30 items gives prevKey 1 and nextKey 3. Returning 12
            // items gives nextKey null, which ends forward paging. A null response becomes an
            // empty page with no next key.
            val responseData = debitCardTransactionService.getDebitTransactions(
                request.cardNumber ?: "",
                null,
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
            ).response as TransactionsResponse?
            val loadResult =
                LoadResult.Page(data = responseData?.transactions ?: listOf(),
                    prevKey = if (page == FIRST_PAGE_INDEX) null else page - 1,
                    nextKey = if (responseData?.transactions?.size ?: 0 < ITEM_PER_PAGE) null else page + 1)
            loadResult
        } catch (e: Exception) {
            // Failures in the call or the cast are reported through Paging's load state instead of
            // being thrown to the collector.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TransactionResponseItem>): Int? {
        // Returning null here when nothing is anchored makes the refresh start again from page 0.
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Reload the page that contains the anchor position
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    fun setTransactionRequest(request: TransactionsRequest){
        this.request = request
    }
}

/*
 * Holds one paging source and one Pager for debit card transactions, and lets callers change the
 * request they query. createSource has to run before the pager's flow is collected or before
 * invalidatePager or setRequest is called. createPager has to run before
 * getDebitCardTransactionPager. Both rules hold because reading an unset lateinit field throws.
 * Calling setRequest and then invalidatePager makes the next load use the new filters.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.debit

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.network.service.DebitCardTransactionService
import androidx.paging.Pager
import androidx.paging.PagingConfig

class DebitCardTransactionPagingRepository (private val service: DebitCardTransactionService) {

    private lateinit var pagingSource: DebitCardTransactionsDataSource
    private lateinit var pager: Pager<Int, TransactionResponseItem>
    private lateinit var currentRequest: TransactionsRequest

    fun createSource(transactionsRequest: TransactionsRequest) {
        currentRequest = transactionsRequest
        pagingSource = DebitCardTransactionsDataSource(transactionsRequest, service)
    }

    fun createPager() {
        pager = Pager(
            config = PagingConfig(pageSize = DebitCardTransactionsDataSource.ITEM_PER_PAGE,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = 30),
            pagingSourceFactory = {
                if (pagingSource.invalid) {
                    // Paging cannot reuse a source once it is invalidated, so a new one is built
                    // from currentRequest, which setRequest keeps current.
                    pagingSource = DebitCardTransactionsDataSource(currentRequest, service)
                }
                pagingSource
            },
        )
    }

    fun getDebitCardTransactionPager(): Pager<Int, TransactionResponseItem> {
        return pager
    }

    fun invalidatePager() {
        pagingSource.invalidate()
    }

    fun setRequest(transactionsRequest: TransactionsRequest) {
        currentRequest = transactionsRequest
        pagingSource.setTransactionRequest(transactionsRequest)
    }


}

package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.network.service.CreditCardTransactionService
import androidx.paging.Pager
import androidx.paging.PagingConfig

class CreditCardTransactionPagingRepository(private val service: CreditCardTransactionService) {

    private lateinit var request: TransactionsRequest
    lateinit var creditCardTransactionPager: Pager<Int, TransactionResponseItem>
        private set

    fun createSource(transactionsRequest: TransactionsRequest) {
        request = transactionsRequest
    }

    /**
     * Each load from the start (first collect, refresh) gets a new source for the last request
     * given to createSource, which must run before the pager is first collected.
     */
    fun createPager() {
        creditCardTransactionPager = Pager(
            config = PagingConfig(pageSize = CreditCardTransactionsDataSource.ITEM_PER_PAGE,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = CreditCardTransactionsDataSource.ITEM_PER_PAGE),
            pagingSourceFactory = { CreditCardTransactionsDataSource(request, service) },
        )
    }

    fun isPagerInitialized() = this::creditCardTransactionPager.isInitialized
}

package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.network.service.AccountTransactionService
import androidx.paging.Pager
import androidx.paging.PagingConfig

class AccountTransactionPagingRepository(private val service: AccountTransactionService) {

    private lateinit var request: TransactionsRequest
    lateinit var accountTransactionsPager: Pager<Int, TransactionResponseItem>
        private set

    fun createSource(transactionsRequest: TransactionsRequest) {
        request = transactionsRequest
    }

    /**
     * Each load from the start (first collect, refresh) gets a new source for the last request
     * given to createSource, which must run before the pager is first collected.
     */
    fun createPager() {
        accountTransactionsPager = Pager(
            config = PagingConfig(pageSize = AccountTransactionsDataSource.ITEM_PER_PAGE,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = AccountTransactionsDataSource.ITEM_PER_PAGE),
            pagingSourceFactory = { AccountTransactionsDataSource(request, service) },
        )
    }

    fun isPagerInitialized() = this::accountTransactionsPager.isInitialized
}

/*
 * Builds one Pager over a single installments paging source that this class keeps. createSource
 * must run before the pager loads and before setRequest, because both read the lateinit
 * pagingSource, and reading it uninitialized throws. setRequest forwards new filters to that same
 * source, so later page loads use them.
 */
package al.com.bkt.mobile.ui.loan.nextpayments.paging

import al.com.bkt.mobile.data.model.loan.LoanInstallment
import al.com.bkt.mobile.data.model.loan.LoanInstallmentsRequest
import al.com.bkt.mobile.network.service.LoanService
import androidx.paging.Pager
import androidx.paging.PagingConfig

class LoanNextPaymentsPagingRepository(private val loanService: LoanService) {
    lateinit var pager: Pager<Int, LoanInstallment>
        private set
    /**
     * The pager factory returns this same instance every time it is called.
     */
    private lateinit var pagingSource: LoanNextPaymentsPagingDataSource

    fun createPager() {
        // The initial load size equals the page size, so the first load asks for 15 items, the
        // same count the source requests per page. Loading is prefetched when the list is within 2
        // items of an edge.
        pager = Pager(
            config = PagingConfig(
                pageSize = DEFAULT_PAGE_SIZE,
                prefetchDistance = LOAD_DISTANCE_THRESHOLD,
                enablePlaceholders = false,
                initialLoadSize = DEFAULT_PAGE_SIZE
            ),
            pagingSourceFactory = { pagingSource }
        )
    }

    fun createSource(loanInstallmentsRequest: LoanInstallmentsRequest) {
        pagingSource = LoanNextPaymentsPagingDataSource(loanInstallmentsRequest, loanService)
    }

    fun setRequest(loanInstallmentsRequest: LoanInstallmentsRequest) {
        pagingSource.setRequest(loanInstallmentsRequest)
    }

    private companion object {
        private const val DEFAULT_PAGE_SIZE = 15
        private const val LOAD_DISTANCE_THRESHOLD = 2
    }
}

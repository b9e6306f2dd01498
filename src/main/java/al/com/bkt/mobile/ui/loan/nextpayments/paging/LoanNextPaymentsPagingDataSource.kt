/*
 * Loads pages of loan installments from the loan service for the Paging library, using a
 * zero-based page index as the key and the filters of the current request. Each load asks for 15
 * installments at the given page. A page is treated as the last one when it holds fewer than 15
 * items. setRequest swaps the filters that later loads use. Any exception from the call or the
 * response cast comes back as a load error.
 */
package al.com.bkt.mobile.ui.loan.nextpayments.paging

import al.com.bkt.mobile.data.model.loan.LoanInstallment
import al.com.bkt.mobile.data.model.loan.LoanInstallmentsRequest
import al.com.bkt.mobile.data.model.loan.LoanInstallmentsResponse
import al.com.bkt.mobile.network.service.LoanService
import androidx.paging.PagingSource
import androidx.paging.PagingState

class LoanNextPaymentsPagingDataSource(
    loanInstallmentsRequest: LoanInstallmentsRequest,
    private val loanService: LoanService,
) : PagingSource<Int, LoanInstallment>() {
    private var request: LoanInstallmentsRequest = loanInstallmentsRequest

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LoanInstallment> {
        // The first load has a null key, so it starts at page 0.
        val position = params.key ?: 0

        return try {
            // The key moves by one per page, so position is passed as a page index rather than an
            // item offset.
            val loanResponse = loanService.getInstallments(
                request.referenceNumber,
                position,
                DEFAULT_PAGE_SIZE,
                request.unpaid,
                request.fromAmount,
                request.toAmount,
                request.fromDate,
                request.toDate
            )
            val response = loanResponse.response as LoanInstallmentsResponse?
            // A full page means there may be more installments to load
            val nextKey = if ((response?.installments?.size ?: 0) >= DEFAULT_PAGE_SIZE)
                position + 1 else null
            // Page 0 has no previous key, so position 3 gives prevKey 2 and position 0 gives null.
            // A null response gives an empty page with no next key.
            LoadResult.Page(
                response?.installments.orEmpty(),
                if (position != 0) position - 1 else null,
                nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Only loads that start after this call see the new filters, because the source is not
     * invalidated here.
     */
    fun setRequest(loanInstallmentsRequest: LoanInstallmentsRequest) {
        request = loanInstallmentsRequest
    }

    /**
     * Recovers the anchor page's own key from its neighbours: prevKey 2 gives 3, and if that is
     * missing, nextKey 4 gives 3. Without an anchor position the result is null.
     */
    override fun getRefreshKey(state: PagingState<Int, LoanInstallment>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 15
    }
}

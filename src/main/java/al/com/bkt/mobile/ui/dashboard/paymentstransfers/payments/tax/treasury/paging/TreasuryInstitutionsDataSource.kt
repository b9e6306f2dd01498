/*
 * Loads pages of treasury institutions matching one fixed search key from the service, using
 * zero-based page numbers as keys. Every request asks for 30 items, whatever load size Paging
 * requests. An empty or short page ends the list, and any exception becomes LoadResult.Error.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging

import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutions
import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutionsResponse
import al.com.bkt.mobile.network.service.TreasuryPaymentService
import androidx.paging.PagingSource
import androidx.paging.PagingState

class TreasuryInstitutionsDataSource(
    private val treasuryPaymentService: TreasuryPaymentService,
    private val searchKey: String
) : PagingSource<Int, TreasuryInstitutions>() {

    companion object {
        const val FIRST_PAGE_INDEX = 0
        const val ITEM_PER_PAGE = 30
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TreasuryInstitutions> {
        // A null key means the initial load, which starts at page 0.
        val position = params.key ?: FIRST_PAGE_INDEX
        return try {
            // A null response body gives a null list, which becomes an empty page with no next
            // key. A body of another type throws ClassCastException, which the catch below turns
            // into LoadResult.Error.
            val treasuryInstitutions = (
                    treasuryPaymentService.getTreasuryInstitutions(
                        searchKey,
                        ITEM_PER_PAGE,
                        position,
                    ).response as TreasuryInstitutionsResponse?
                    )?.institutions

            LoadResult.Page(
                data = treasuryInstitutions ?: listOf(),
                prevKey = if (position == FIRST_PAGE_INDEX) null else position - 1,
                nextKey = if (treasuryInstitutions.isNullOrEmpty() || treasuryInstitutions.size < ITEM_PER_PAGE) null else position + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Recovers the index of the page nearest the anchor: prevKey 1 gives 2, and on page 0 (prevKey
     * null) nextKey 1 gives 0. A null anchor returns null, so the refresh starts at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, TreasuryInstitutions>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }


}

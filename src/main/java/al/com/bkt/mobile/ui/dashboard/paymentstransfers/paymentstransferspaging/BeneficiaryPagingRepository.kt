/*
 * Builds a Pager whose source fetches the beneficiaries once (all of them, or those matching the
 * query), keeps the mapped list and cuts pages from it by index. Each source the factory creates,
 * as on a refresh, fetches again. Any exception from the service or the mapping becomes a
 * LoadResult.Error.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.paymentstransferspaging

import al.com.bkt.mobile.network.service.BeneficiaryService
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.Flow

/**
 * All beneficiaries of the payments and transfers home, as paged data: an empty query lists every beneficiary,
 * otherwise the service's search is used. The service returns the whole list at once, so it is served to the
 * pager in pages of [PAGE_SIZE] from memory.
 */
class BeneficiaryPagingRepository(private val beneficiaryService: BeneficiaryService) {

    /**
     * The query is fixed for each source, so a new query needs a new call and a new flow.
     */
    fun getBeneficiaries(query: String): Flow<PagingData<Beneficiary>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { BeneficiaryPagingSource(beneficiaryService, query) }
        ).flow

    private class BeneficiaryPagingSource(
        private val service: BeneficiaryService,
        private val query: String
    ) : PagingSource<Int, Beneficiary>() {

        /**
         * Filled on the first load of this source and reused by later loads, so appends and
         * prepends do not call the service again.
         */
        private var all: List<Beneficiary>? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Beneficiary> = try {
            val list = all ?: run {
                // A blank query, including one of only spaces, lists all beneficiaries.
                val response = if (query.isBlank()) service.getBeneficiaries(ALL_TRANSFER_TYPES)
                else service.searchBeneficiaries(query, ALL_TRANSFER_TYPES)
                // A missing response or beneficiary list gives an empty list, so the first page is
                // empty and has no next key.
                response.response?.beneficiaries.orEmpty().map { it.mapToBeneficiaryItem() }
                    .also { all = it }
            }
            // Keys are page numbers of PAGE_SIZE items, and null means the first load. Example:
            // key 2 starts at item 40.
            val page = params.key ?: 0
            val from = page * PAGE_SIZE
            // Example: with 45 items, key 2 and loadSize 20 give items 40 to 44, and nextKey is
            // null because 40 + 5 >= 45. With key 0 the next key is 0 + 20 / 20 = 1.
            val items = list.drop(from).take(params.loadSize)
            LoadResult.Page(
                data = items,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (from + items.size >= list.size) null else page + params.loadSize / PAGE_SIZE
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        /**
         * Uses the page closest to the last viewed position: one after its previous key, or else
         * one before its next key, or null when neither exists.
         */
        override fun getRefreshKey(state: PagingState<Int, Beneficiary>): Int? =
            state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
            }
    }

    companion object {
        const val PAGE_SIZE = 20
        private const val ALL_TRANSFER_TYPES = "ALL"
    }
}

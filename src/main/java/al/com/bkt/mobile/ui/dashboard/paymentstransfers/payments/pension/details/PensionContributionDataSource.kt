/*
 * Loads pension contributions for one contract from PensionService into the Paging library, one
 * numbered page per request, starting at page 0.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.data.model.pension.newpension.PensionContribution
import al.com.bkt.mobile.data.model.pension.newpension.PensionContributionsResponse
import al.com.bkt.mobile.network.service.PensionService

import androidx.paging.PagingSource
import androidx.paging.PagingState

class PensionContributionDataSource(private val pensionService: PensionService, private val requestParams: PensionContributionParam) : PagingSource<Int, PensionContribution>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PensionContribution> {
        return try {
            // Start at the default page if undefined.
            val page = params.key ?: DEFAULT_PAGE

            // The cast is nullable, so a missing response gives an empty page.
            val data = pensionService.getContributionsList(requestParams.contractNumber, page.toString()).response as PensionContributionsResponse?

            LoadResult.Page(
                data = data?.contributions ?: listOf(),
                prevKey = if (page == DEFAULT_PAGE) null else page - 1,
                nextKey = if (data?.contributions.isNullOrEmpty())
                    null
                else
                    page + 1
            )
        } catch (e: Exception) {
            // Any exception here, including a failed cast, becomes an error result.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PensionContribution>): Int? {
        // The refresh key comes from the page nearest the anchor: prevKey 1 gives 2, and the first
        // page (prevKey null, nextKey 1) gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}

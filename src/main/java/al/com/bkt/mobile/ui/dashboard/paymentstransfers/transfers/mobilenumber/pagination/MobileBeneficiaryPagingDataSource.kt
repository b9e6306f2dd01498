/*
 * Loads beneficiaries of one mobile type from the contact service page by page for the Paging
 * library, using zero-based page numbers as keys. In search mode with an empty query it returns an
 * empty final page and makes no request. Any exception from the request becomes a
 * LoadResult.Error, which Paging reports instead of crashing.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination

import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.network.service.ContactService
import androidx.paging.PagingSource
import androidx.paging.PagingState

class MobileBeneficiaryPagingDataSource(
    private val contactService: ContactService,
    private val mobileBeneficiaryType: String,
    private var searchQuery: String,
    private var searchMode: Boolean = false
) :
    PagingSource<Int, MobileBeneficiary>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MobileBeneficiary> {
        // A null key means the initial load, or a refresh with no anchor, so loading starts at
        // page 0.
        val currentPage = params.key ?: FIRST_PAGE_INDEX

        return try {

            if (searchMode && searchQuery.isEmpty()) {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            } else {
                val response = contactService.getPaginatedMobileBeneficiaries(
                    mobileBeneficiaryType = mobileBeneficiaryType,
                    searchQuery = searchQuery,
                    pageNumber = currentPage,
                    itemsPerPage = ITEM_PER_PAGE
                )

                val contacts = response.response?.contacts

                // Only a full page allows another one: page 2 with 10 contacts gives nextKey 3,
                // while 7 contacts or a null list give null and stop appends.
                val nextKey = if (contacts != null && contacts.size >= ITEM_PER_PAGE) {
                    currentPage + 1
                } else {
                    null
                }

                LoadResult.Page(
                    data = contacts.orEmpty(),
                    prevKey = if (currentPage == FIRST_PAGE_INDEX) null else currentPage - 1,
                    nextKey = nextKey
                )
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MobileBeneficiary>): Int? {
        // Reloads the page around the anchor, as the previous page plus one or the next page minus
        // one; a prevKey of 2 refreshes page 3, and a null anchor falls back to page 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        const val FIRST_PAGE_INDEX = 0
        const val ITEM_PER_PAGE = 10
    }
}

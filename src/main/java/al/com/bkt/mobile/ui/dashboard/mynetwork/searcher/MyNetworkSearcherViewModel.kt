/*
 * Builds paged, searchable lists of mobile beneficiaries for the network searcher, reusing the
 * transfer-to-mobile beneficiary list view model. Each query rebuilds the repository's source and
 * pager, caches the pager's pages in a scope obtained for that query, then filters and converts
 * each beneficiary to a list item. searcherType must be assigned before getMobileBeneficiaries
 * runs, because it chooses the beneficiary type and is read again while filtering.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.searcher

import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileBeneficiaryListViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToMobileBeneficiaryItem
import al.com.bkt.mobile.util.StringProvider

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class MyNetworkSearcherViewModel(
    mobileBeneficiaryPagingRepository: MobileBeneficiaryPagingRepository,
    contactRepository: ContactRepository,
    stringProvider: StringProvider
) : TransferToMobileBeneficiaryListViewModel(
    contactRepository,
    stringProvider,
    mobileBeneficiaryPagingRepository
) {

    /**
     * Kept as a field because the constructor parameter is only handed to the superclass and would
     * not otherwise be reachable from getMobileBeneficiaries.
     */
    private val pagingRepository: MobileBeneficiaryPagingRepository =
        mobileBeneficiaryPagingRepository

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var searcherType: SearcherType

    override fun getMobileBeneficiaries(searchQuery: String): Flow<PagingData<Beneficiary>> {
        val typeIndex = searcherType.getMobileBeneficiaryType()
        // The scope is taken before the pager is rebuilt, and the cached flow returned below is
        // tied to it.
        val scope = newSearchScope()
        pagingRepository.createSource(typeIndex, searchQuery, true)
        pagingRepository.createPager()

        // If the repository did not set up a pager, an empty flow is returned, so the list gets no
        // pages instead of failing.
        return if (!pagingRepository.isPagerInitialized()) {
            emptyFlow()
        } else {
            // Pages are cached in a scope tied to this query before the filter, so searcherType is
            // checked again each time a cached page is mapped.
            pagingRepository.mobileBeneficiariesPager.flow.cachedIn(scope)
                .map { pagingData ->
                    // Unregistered beneficiaries are only listed when sending money
                    pagingData.filter { beneficiary ->
                        beneficiary.registered == true || searcherType == SearcherType.SEND_MONEY
                    }.map {
                        // Conversion runs after filtering, so only the kept beneficiaries become
                        // list items.
                        it.mapToMobileBeneficiaryItem()
                    }
                }
        }
    }
}

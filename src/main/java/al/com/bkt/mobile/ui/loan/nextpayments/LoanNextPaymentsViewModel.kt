/*
 * Drives the loan next-payments list. It builds an installments request for one loan, has the
 * paging repository create a source and pager from it, and exposes pages mapped to display models
 * and narrowed by a text search. initViewModelData must run before anything else, because it sets
 * the lateinit loan and request that paging setup and mapping read. Filter changes rewrite the
 * request's amount and date bounds, push it to the repository and fire requestUpdated. Search
 * changes only refilter pages that are already loaded.
 */
package al.com.bkt.mobile.ui.loan.nextpayments

import al.com.bkt.mobile.data.model.loan.LoanInstallmentsRequest
import al.com.bkt.mobile.extensions.convertTimestampToDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.loan.nextpayments.filter.NextPaymentFilter
import al.com.bkt.mobile.ui.loan.nextpayments.paging.LoanNextPaymentsPagingRepository
import al.com.bkt.mobile.util.DateFormats
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class LoanNextPaymentsViewModel(private val pagingRepository: LoanNextPaymentsPagingRepository) :
    BaseViewModel() {
    private lateinit var loanItem: LoanDetail

    /**
     * Receives true after each request rewrite, telling observers that the repository now holds a
     * changed request.
     */
    private val requestUpdateEvent = SingleLiveEvent<Boolean>()
    val requestUpdated: LiveData<Boolean> = requestUpdateEvent
    private lateinit var installmentsRequest: LoanInstallmentsRequest

    /**
     * Starts empty, and contains("") is true, so every loaded row passes until a query is typed.
     */
    private val searchQuery = MutableStateFlow("")
    /**
     * Holds no value until the first onFilterChanged, so hasActiveFilter returns false before
     * that.
     */
    private val filterState = MutableLiveData<NextPaymentFilter>()

    val filterLiveData: LiveData<NextPaymentFilter>
        get() = filterState

    private fun initPagingSource() {
        pagingRepository.createSource(installmentsRequest)
        pagingRepository.createPager()
    }

    /**
     * Each read builds a new combined flow. Pages are cached in viewModelScope, each item is
     * mapped with the loan's currency (an empty string when that is missing), and combine re-emits
     * when either the pages or the query change.
     */
    val nextPayments: Flow<PagingData<LoanNextPaymentModel>>
        get() = combine(
            pagingRepository
                .pager
                .flow
                .cachedIn(viewModelScope)
                .map {
                    it.map { item -> item.mapToLoanNextPaymentModel(loanItem.amount?.currency.orEmpty()) }
                },
            searchQuery
        )
        { pagingData, query ->
            pagingData.filter { installment ->
                installment.paymentDate.contains(
                    query,
                    ignoreCase = true
                )
            }
        }

    /**
     * Absent filter fields become null bounds. Timestamps are turned into
     * TRANSACTION_FILTER_FORMAT strings before they go into the request.
     */
    private fun getFilteredTransactionList() {
        val minAmount = filterState.value?.minAmount
        val maxAmount = filterState.value?.maxAmount
        val startDate = filterState.value?.startDate?.convertTimestampToDate(
            DateFormats.TRANSACTION_FILTER_FORMAT.format
        )
        val endDate = filterState.value?.endDate?.convertTimestampToDate(
            DateFormats.TRANSACTION_FILTER_FORMAT.format
        )

        // copy keeps referenceNumber and replaces the stored request, so later rewrites start from
        // this one.
        installmentsRequest = installmentsRequest.copy(
            fromAmount = minAmount,
            toAmount = maxAmount,
            fromDate = startDate,
            toDate = endDate,
        )
        pagingRepository.setRequest(installmentsRequest)
        requestUpdateEvent.postValue(true)
    }

    /**
     * Only the four bounds count, and dateSelectionIndex is ignored. A missing filter, or one with
     * all bounds null, is inactive.
     */
    fun hasActiveFilter(): Boolean = filterState.value?.let {
        it.startDate != null || it.endDate != null || it.minAmount != null || it.maxAmount != null
    } ?: false

    fun initViewModelData(loanItem: LoanDetail) {
        this.loanItem = loanItem
        installmentsRequest = LoanInstallmentsRequest(
            referenceNumber = loanItem.referenceNumber.orEmpty(),
            fromAmount = null,
            toAmount = null,
            fromDate = null,
            toDate = null
        )
        initPagingSource()
    }

    /**
     * Gives the bottom sheet the current filter object only when a bound is set. Otherwise it
     * returns a fresh default.
     */
    fun getFilterForBottomSheet(): NextPaymentFilter {
        return if (hasActiveFilter()) {
            filterState.value ?: NextPaymentFilter()
        } else {
            NextPaymentFilter()
        }
    }

    fun onFilterChanged(filter: NextPaymentFilter) {
        filterState.value = filter
        getFilteredTransactionList()
    }

    /**
     * Nulls the bounds that match the removed chip by mutating the current filter in place, then
     * reassigns it and rebuilds the request. With no filter set, or any other item type, nothing
     * happens.
     */
    fun removeFilter(item: FilterItem) {
        val currentFilter = when (item) {
            is DateRangeItem -> {
                filterState.value?.apply {
                    dateSelectionIndex = null
                    startDate = null
                    endDate = null
                }
            }

            is AmountRangeItem -> {
                filterState.value?.apply {
                    minAmount = null
                    maxAmount = null
                }
            }

            else -> null
        }
        currentFilter?.let { filter ->
            filterState.value = filter
            getFilteredTransactionList()
        }
    }

    /**
     * Only updates the search flow. The request and repository are left untouched.
     */
    fun onSearchQueryChanged(query: String) {
        searchQuery.value = query
    }
}

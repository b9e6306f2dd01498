/*
 * Holds the full recharge list in memory and publishes a narrowed copy through LiveData whenever
 * the search text or the date and amount filter changes. initRechargeList must run first, because
 * every refresh reads the lateinit rechargeList and would throw before it is set.
 * searchTransactions, filterChanged and removeFilter each store their piece of state and then
 * rebuild the list, which matches the query against item text and checks amounts and dates against
 * inclusive bounds.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.rechargelist

import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MobileRechargeListViewModel: BaseViewModel() {

    private var searchQuery = ""
    private val filterData = MutableLiveData<RechargeFilter>()
    private val rechargeListData = MutableLiveData<List<RechargeDateItem>>()

    private lateinit var rechargeList: List<RechargeDateItem>

    /**
     * A filter that holds only a dateSelectionIndex counts as inactive here, so the sheet opens
     * blank.
     */
    val filterForBottomSheet: RechargeFilter get() = if (hasActiveFilter()) filterData.value ?: RechargeFilter() else RechargeFilter()
    val filterLiveData: LiveData<RechargeFilter> get() = filterData
    val rechargeListLiveData: LiveData<List<RechargeDateItem>> get() = rechargeListData

    /**
     * Returns false when no filter has been posted yet.
     */
    fun hasActiveFilter(): Boolean {
        return filterData.value?.run {
            startDate != null
                    || endDate != null
                    || minAmount != null
                    || maxAmount != null
        } ?: false
    }

    fun searchTransactions(query: String) {
        searchQuery = query
        getFilteredTransactionList()
    }

    fun filterChanged(filter: RechargeFilter) {
        filterData.value = filter
        getFilteredTransactionList()
    }

    fun initRechargeList(list: List<RechargeDateItem>) {
        rechargeList = list
        rechargeListData.postValue(list)
    }

    private fun getTransactions() {
        rechargeListData.postValue(rechargeList)
    }

    /**
     * Missing bounds widen to the full range, so with no filter the ranges are
     * 0.0..Double.MAX_VALUE and 0L..Long.MAX_VALUE and only the query narrows the list.
     */
    private fun getFilteredTransactionList() {
        val filter = filterData.value
        val minAmount = filter?.minAmount ?: 0.0
        val maxAmount = filter?.maxAmount ?: Double.MAX_VALUE
        val startDate = filter?.startDate ?: 0L
        val endDate = filter?.endDate ?: Long.MAX_VALUE

        // Commas are stripped from the amount text before matching, so a query of 1000 can match
        // an amount shown as 1,000. Both range checks are inclusive, so a minimum of 100.0 keeps
        // an item of exactly 100.0.
        rechargeListData.postValue(rechargeList.filter {
            (it.rechargeAmount.replace(",", "").containsIgnoreCase(searchQuery)
                    || it.rechargeDate.containsIgnoreCase(searchQuery)
                    || it.rechargeType.containsIgnoreCase(searchQuery))
                    && it.rechargeAmountDouble in minAmount..(maxAmount)
                    && it.rechargeDateLong in startDate..(endDate)
        })
    }

    fun removeFilter(item: FilterItem, lastItem: Boolean) {
        lateinit var updatedFilter: RechargeFilter
        when (item) {
            is DateRangeItem -> {
                // apply changes the current filter object in place. With no filter set there is
                // nothing to remove, and the method returns without refreshing.
                updatedFilter = filterData.value?.apply {
                    dateSelectionIndex = null
                    startDate = null
                    endDate = null
                } ?: return
            }
            is AmountRangeItem -> {
                updatedFilter = filterData.value?.apply {
                    minAmount = null
                    maxAmount = null
                } ?: return
            }
            else -> return
        }
        // Setting the same object again still notifies observers, so chips and badges see the
        // cleared range.
        filterData.value = updatedFilter
        // The last removed chip restores the full list when no search query is set.
        if (lastItem && searchQuery.isEmpty()) {
            getTransactions()
        } else {
            getFilteredTransactionList()
        }
    }
}

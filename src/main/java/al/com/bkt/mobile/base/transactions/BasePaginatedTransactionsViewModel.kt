/*
 * Keeps the transaction screens' filter, pending transactions, the two error states and the search
 * query in LiveData for the fragment. Every filter change (new sort, removed chip, new filter from
 * the sheet) first writes the filter LiveData and then calls getFilteredTransactionList. The
 * filter is usually mutated in place and the same object is set again, which is what notifies
 * observers. getTransactions needs createDataSource to run first, because dataSource is lateinit.
 */
package al.com.bkt.mobile.base.transactions

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CategoryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItemsVisibilitySettings
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.StatusItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * View model of the paged transaction lists (BasePaginatedTransactionsFragment). Subclasses build
 * their pager in createDataSource and react to filter changes in getFilteredTransactionList; the
 * pages themselves go straight to the fragment's paging adapter.
 */
abstract class BasePaginatedTransactionsViewModel(private val stringProvider: StringProvider) : BaseViewModel() {

    /**
     * getTransactions invokes this right after createDataSource, so a subclass's createDataSource
     * has to assign it. Reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSource: () -> Unit

    private val transactionFilterMutableLiveData = MutableLiveData<TransactionFilter>()
    val transactionFilterLiveData: LiveData<TransactionFilter>
        get() = transactionFilterMutableLiveData

    private val pendingTransactionsMutableLiveData = MutableLiveData<PendingTransactionList>()
    val pendingTransactionsLiveData: LiveData<PendingTransactionList>
        get() = pendingTransactionsMutableLiveData

    private val errorTransactionsMutableLiveData = MutableLiveData<ErrorViewState>()
    val errorTransactionsLiveData: LiveData<ErrorViewState>
        get() = errorTransactionsMutableLiveData

    private val errorPendingTransactionsMutableLiveData = MutableLiveData<ErrorViewState>()
    val errorPendingTransactionsLiveData: LiveData<ErrorViewState>
        get() = errorPendingTransactionsMutableLiveData

    private val currentSearchQueryMutableLiveData = MutableLiveData<String>()
    val currentSearchQuery: LiveData<String>
        get() = currentSearchQueryMutableLiveData

    /** Write side of [pendingTransactionsLiveData]. */
    fun setPendingTransactions(pendingTransactionList: PendingTransactionList) {
        pendingTransactionsMutableLiveData.value = pendingTransactionList
    }

    /** Write side of [errorPendingTransactionsLiveData]. */
    var pendingTransactionsErrorLiveData: ErrorViewState?
        get() = errorPendingTransactionsMutableLiveData.value
        set(value) {
            errorPendingTransactionsMutableLiveData.value = value
        }

    /**
     * Default settings are used until setVisibilitySettings replaces them.
     */
    private var filterVisibilitySettings = FilterItemsVisibilitySettings()

    /** Which filter groups the filter sheet offers. */
    val visibilitySettings: FilterItemsVisibilitySettings
        get() = filterVisibilitySettings

    fun setVisibilitySettings(settings: FilterItemsVisibilitySettings) {
        filterVisibilitySettings = settings
    }

    abstract fun createDataSource()
    abstract fun getFilteredTransactionList()

    /**
     * The order matters: the pager is rebuilt before it is started.
     */
    fun getTransactions() {
        createDataSource()
        dataSource()
    }

    /**
     * When a selection is active, the sheet receives the very object held in the LiveData, not a
     * copy. The !! is reached only after hasActiveFilter found a non-null value. Otherwise a fresh
     * initial filter is built, which also covers a filter never set.
     */
    fun getTransactionFilterForBottomSheet(): TransactionFilter {
        return if (hasActiveFilter()) {
            transactionFilterMutableLiveData.value!!
        } else {
            TransactionFilter.createInitialFilter(stringProvider)
        }
    }

    /**
     * Unselects the currently selected sort and selects the entry with the same kind and
     * direction. If none matches, no sort stays selected. With no filter set the block is skipped,
     * but the list is still refetched.
     */
    fun changeSortType(item: SortItem) {
        transactionFilterMutableLiveData.value?.apply {
            sortTypes.firstOrNull { it.isSelected }?.isSelected = false
            sortTypes.firstOrNull { it.kind == item.kind && it.direction == item.direction }?.isSelected = true
            // Setting the same mutated object again is what makes LiveData notify observers;
            // mutation alone does not.
            transactionFilterMutableLiveData.value = this
        }
        getFilteredTransactionList()
    }

    /**
     * Only startDate stands for the date range, so an endDate alone does not count. Sort selection
     * never makes a filter active. A null filter gives false.
     */
    fun hasActiveFilter(): Boolean {
        return transactionFilterMutableLiveData.value?.let {
            it.startDate != null ||
                    it.minAmount != null ||
                    it.maxAmount != null ||
                    it.currencies.any { currency -> currency.isSelected } ||
                    it.types.any { type -> type.isSelected } ||
                    it.statuses.any { status -> status.isSelected } ||
                    it.categories.any { category -> category.isSelected }
        } ?: false
    }

    /**
     * Clears the removed chip's part of the filter; the pager is rebuilt from the new filter.
     */
    fun removeFilter(item: FilterItem) {
        // With no filter set nothing happens, not even a refetch, unlike changeSortType.
        transactionFilterMutableLiveData.value?.let { filter ->
            when (item) {
                is DateRangeItem -> filter.apply {
                    // The date range is cleared as a whole, including the chosen preset index.
                    dateSelectionIndex = null
                    startDate = null
                    endDate = null
                }
                is AmountRangeItem -> filter.apply {
                    minAmount = null
                    maxAmount = null
                }
                is CurrencyItem -> filter.currencies.firstOrNull { it.name == item.name }?.isSelected = false
                is TypeItem -> filter.types.firstOrNull { it.name == item.name }?.isSelected = false
                is StatusItem -> filter.statuses.firstOrNull { it.name == item.name }?.isSelected = false
                is CategoryItem -> filter.categories.firstOrNull { it.name == item.name }?.isSelected = false
            }
            // Setting the same object again notifies observers of the in-place change before the
            // list is refetched.
            transactionFilterMutableLiveData.value = filter
            getFilteredTransactionList()
        }
    }

    /**
     * Replaces the whole filter, unlike the in-place edits above.
     */
    fun transactionFilterChanged(filter: TransactionFilter) {
        transactionFilterMutableLiveData.value = filter
        getFilteredTransactionList()
    }
}

/*
 * Holds the transaction screen's state in LiveData: the loaded and pending transactions, their
 * error states, the active filter and two search queries. Subclasses supply the loading through
 * createDataSource and getFilteredTransactionList, and this class decides which one to call.
 * Filter edits mutate the current TransactionFilter in place and then write it back to its
 * LiveData so observers are notified. A filter change or sort change triggers a filtered reload.
 * Removing the last filter chip triggers a full reload instead.
 */
package al.com.bkt.mobile.base.transactions

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CategoryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.StatusItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The StringProvider is used only to build a fresh default filter when none is active.
 */
abstract class BaseTransactionsViewModel(private val stringProvider: StringProvider) : BaseViewModel() {
    /**
     * createDataSource must assign this lambda before it runs; otherwise reading the lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var dataSource: () -> Unit

    private val pendingTransactions = MutableLiveData<PendingTransactionList>()
    private val transactionFilter = MutableLiveData<TransactionFilter>()
    private val transactions = MutableLiveData<List<MyFinanceTransaction>>()

    private val transactionsErrorLiveData = MutableLiveData<ErrorViewState>()
    private val pendingTransactionsErrorLiveData = MutableLiveData<ErrorViewState>()

    /**
     * Two independent query streams; each update method writes only its own LiveData and triggers
     * no reload.
     */
    private val currentSearchQuery = MutableLiveData<String>()
    private val currentSearchQueryOnLocal = MutableLiveData<String>()

    /**
     * Called by getTransactions right before dataSource is invoked, so each full reload rebuilds
     * the source.
     */
    abstract fun createDataSource()
    abstract fun getFilteredTransactionList()

    fun getCurrentSearchQuery(): LiveData<String> {
        return currentSearchQuery
    }

    fun getCurrentSearchQueryOnLocal(): LiveData<String> {
        return currentSearchQueryOnLocal
    }

    fun getErrorPendingTransactionsLiveData(): LiveData<ErrorViewState> {
        return pendingTransactionsErrorLiveData
    }

    fun getErrorTransactionsLiveData(): LiveData<ErrorViewState> {
        return transactionsErrorLiveData
    }

    fun getPendingTransactionsLiveData(): LiveData<PendingTransactionList> {
        return pendingTransactions
    }

    fun getTransactionFilterForBottomSheet(): TransactionFilter {
        // hasActiveFilter returns true only when the LiveData holds a non-null filter, so the !!
        // below cannot meet null.
        return if (hasActiveFilter()) {
            transactionFilter.value!!
        } else {
            TransactionFilter.createInitialFilter(stringProvider)
        }
    }

    fun getTransactionFilterLiveData(): LiveData<TransactionFilter> {
        return transactionFilter
    }

    /**
     * The order matters: the source is created first, then invoked.
     */
    fun getTransactions() {
        createDataSource()
        dataSource()
    }

    fun getTransactionsLiveData(): LiveData<List<MyFinanceTransaction>> {
        return transactions
    }

    /**
     * Edits the selection flags on the existing sortTypes list rather than building a new filter.
     */
    fun changeSortType(item: SortItem) {
        transactionFilter.value?.apply {
            val currentSelected = sortTypes.firstOrNull { it.isSelected }
            currentSelected?.isSelected = false
            // The match is by kind plus direction. If nothing matches, the old selection is still
            // cleared and no sort is left selected.
            val newSelected = sortTypes.firstOrNull { it.kind == item.kind && it.direction == item.direction }
            newSelected?.isSelected = true
            // Reassigning the same mutated instance is what notifies observers of the in-place
            // change.
            transactionFilter.value = this
        }
        // Runs even when no filter exists yet, in which case the sort change is a no-op.
        getFilteredTransactionList()
    }

    fun clearTransactionData() {
        transactions.value = emptyList()
    }

    /**
     * Returns false when no filter is set. endDate and the sort selection are not checked. For
     * example, a filter whose only change is one selected currency returns true.
     */
    fun hasActiveFilter(): Boolean {
        return transactionFilter.value?.let {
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
     * lastItem tells whether this chip was the only remaining filter.
     */
    fun removeFilter(item: FilterItem, lastItem: Boolean) {
        // With no current filter, nothing changes and no reload happens.
        transactionFilter.value?.let { filter ->
            val updatedFilter = when (item) {
                is DateRangeItem -> filter.apply {
                    dateSelectionIndex = null
                    startDate = null
                    endDate = null
                }

                is AmountRangeItem -> filter.apply {
                    minAmount = null
                    maxAmount = null
                }

                is CurrencyItem -> filter.apply {
                    currencies.firstOrNull { c -> c.name == item.name }?.isSelected = false
                }

                is TypeItem -> filter.apply {
                    types.firstOrNull { t -> t.name == item.name }?.isSelected = false
                }

                is StatusItem -> filter.apply {
                    statuses.firstOrNull { s -> s.name == item.name }?.isSelected = false
                }

                is CategoryItem -> filter.apply {
                    categories.firstOrNull { c -> c.name == item.name }?.isSelected = false
                }

            }
            // Every branch returns the same filter object, so this write-back is what publishes
            // the mutation.
            transactionFilter.value = updatedFilter
            // With filters still left, a filtered reload runs; after the last one is removed, the
            // list reloads unfiltered through getTransactions.
            if (!lastItem) {
                getFilteredTransactionList()
            } else {
                getTransactions()
            }
        }
    }

    fun setPendingTransactions(pendingTransactionList: PendingTransactionList) {
        pendingTransactions.value = pendingTransactionList
    }

    fun setPendingTransactionsErrorLiveData(errorViewState: ErrorViewState) {
        pendingTransactionsErrorLiveData.value = errorViewState
    }

    fun setTransactionsErrorLiveData(errorViewState: ErrorViewState) {
        transactionsErrorLiveData.value = errorViewState
    }

    fun setTransactionsLiveData(transactions: List<MyFinanceTransaction>) {
        this.transactions.value = transactions
    }

    /**
     * Replaces the filter wholesale, as when the bottom sheet returns a new one, then reloads the
     * filtered list.
     */
    fun transactionFilterChanged(filter: TransactionFilter) {
        transactionFilter.value = filter
        getFilteredTransactionList()
    }

    fun updateSearchQuery(query: String) {
        currentSearchQuery.value = query
    }

    fun updateSearchQueryOnLocal(query: String) {
        currentSearchQueryOnLocal.value = query
    }

}

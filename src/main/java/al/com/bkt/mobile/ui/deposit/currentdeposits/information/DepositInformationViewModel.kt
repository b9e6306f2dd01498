/*
 * Loads one deposit's details and its accounting entries for a product code and publishes them
 * through LiveData for a screen to observe. The entry list is kept in full, with a date header row
 * inserted before each group, and search and filter both rebuild a second, flat list from it. The
 * filter object lives in transactionFilterLiveData and is edited in place; each change reassigns
 * it, re-runs filtering and fires a one-shot update event. Search and filtering do nothing until
 * getDepositAccountings has stored a list. Every network result is first checked for confirmation,
 * then approval, and only then treated as success or error.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information

import al.com.bkt.mobile.data.model.deposit.DepositAccountHeader
import al.com.bkt.mobile.data.model.deposit.DepositAccounting
import al.com.bkt.mobile.data.model.deposit.DepositAccountingItem
import al.com.bkt.mobile.data.model.deposit.DepositAccountingsResponse
import al.com.bkt.mobile.data.model.deposit.DepositDetail
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CategoryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortDirection
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortKind
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.StatusItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.filters.DepositTransactionFilter
import al.com.bkt.mobile.ui.deposit.model.DepositDetailItem
import al.com.bkt.mobile.ui.deposit.model.mapToDepositDetailItem
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.convertStringDateToLong
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class DepositInformationViewModel(
    private val repository: DepositRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Holds the detail already mapped to display form, so observers never see the raw response.
     */
    private val detailLiveData = MutableLiveData<DepositDetailItem>()
    /**
     * The full entry list including header rows; search and filter read from it and never change
     * it.
     */
    private var accountingsLiveData = MutableLiveData<List<DepositAccounting>>()
    /**
     * Output of both search and filtering, so whichever ran last decides what observers see.
     */
    private val searchAccountingsLiveData = MutableLiveData<List<DepositAccounting>>()

    /**
     * The same filter instance is mutated and written back; setting the value is what notifies
     * observers.
     */
    private val transactionFilterLiveData = MutableLiveData<DepositTransactionFilter>()
    private val updateTransactionsEvent = SingleLiveEvent<Unit>()

    /**
     * Clears the current sort choice and selects the one matching both kind and direction; if none
     * matches, no sort is selected and the list stays in filtered order. With no filter stored,
     * the choice is dropped but the event still fires.
     */
    fun changeSortType(item: SortItem) {
        transactionFilterLiveData.value?.let { filter ->
            filter.sortTypes.firstOrNull { it.isSelected }?.isSelected = false
            filter.sortTypes.firstOrNull { it.kind == item.kind && it.direction == item.direction }?.isSelected = true
            transactionFilterChanged(filter)
        }
        updateTransactionsEvent.call()
    }

    /**
     * Success needs a response code from 200 to 399; other codes go to setErrorLiveData, and
     * exceptions go to the catch block below.
     */
    fun getDepositAccountings(productCode: String) {
        coroutineScope.launch {
            try {
                val response = repository.getDepositAccountings(productCode)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    if (response.responseCode != null && response.responseCode!!.toInt() in 200..399) {
                        val depositAccountings = response.response as DepositAccountingsResponse
                        val list: MutableList<DepositAccounting> = mutableListOf()
                        val accountingItems: MutableList<DepositAccountingItem> = mutableListOf()
                        // prevDate starts empty, so the first entry with a date always gets a
                        // header. For dates A, A, "", B the list becomes header A, A, A, "",
                        // header B, B; an empty date gets no header and leaves prevDate unchanged.
                        var prevDate = ""
                        // a header is inserted before each new non-empty date
                        for (accounting in depositAccountings.accountings) {
                            if (accounting.date != prevDate && accounting.date != "") {
                                prevDate = accounting.date
                                list.add(DepositAccountHeader(prevDate))
                            }
                            accountingItems.add(accounting)
                            list.add(accounting)
                        }

                        accountingsLiveData.value = list
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (error: Throwable) {
                // An HTTP error body may itself ask for confirmation or approval, so it is checked
                // the same way as a normal response; if it cannot be converted, the exception
                // itself is handled.
                if (error is HttpException) {
                    val baseResponse = error.toBaseResponse()
                    baseResponse?.let { response ->
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = baseResponse
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } ?: run {
                        handleError(error)
                    }
                } else {
                    handleError(error)
                }
            }
        }
    }

    fun getDepositAccountingsLiveData(): LiveData<List<DepositAccounting>> = accountingsLiveData

    /**
     * Shows progress while details load; same branch order and success range as
     * getDepositAccountings.
     */
    fun getDepositInformation(productCode: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getDepositDetails(productCode)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    if (response.responseCode != null && response.responseCode!!.toInt() in 200..399) {
                        val depositDetails = response.response as DepositDetail

                        detailLiveData.value = depositDetails.mapToDepositDetailItem(stringProvider)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    val baseResponse = error.toBaseResponse()
                    baseResponse?.let { response ->
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = baseResponse
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } ?: run {
                        handleError(error)
                    }
                } else {
                    handleError(error)
                }
            } finally {
                // Runs on success, error and exception alike, so the progress indicator cannot
                // stay on.
                progressLiveData.value = false
            }
        }
    }

    fun getDepositLiveData(): LiveData<DepositDetailItem> {
        return detailLiveData
    }

    fun getSearchAccountingsLiveData(): LiveData<List<DepositAccounting>> = searchAccountingsLiveData

    /**
     * When a filter is active, the live instance is returned, so edits made to it change the
     * stored state directly; otherwise a new initial filter is built each call.
     */
    fun getTransactionFilterForBottomSheet(): DepositTransactionFilter {
        return if (hasActiveFilter()) {
            // Not null here, because hasActiveFilter returns true only when a filter is stored.
            transactionFilterLiveData.value!!
        } else {
            // create initial filter
            DepositTransactionFilter.createInitialFilter(stringProvider)
        }
    }

    fun getTransactionFilterLiveData(): LiveData<DepositTransactionFilter> = transactionFilterLiveData

    fun getUpdateTransactions(): SingleLiveEvent<Unit> = updateTransactionsEvent

    /**
     * Counts as active only with a start date, a min or max amount, or a selected type; an end
     * date alone or a sort choice does not count.
     */
    fun hasActiveFilter(): Boolean {
        var has = false
        transactionFilterLiveData.value?.let { filter ->
            val selectedTypes = filter.types.filter { it.isSelected }
            if (filter.startDate != null || filter.minAmount != null || filter.maxAmount != null ||
                selectedTypes.isNotEmpty()
            ) {
                has = true
            }
        }

        return has
    }

    /**
     * Date and amount removal clear their fields and type removal deselects the type with the same
     * name; currency, status and category leave the filter as it is and only re-run filtering.
     */
    fun removeFilter(item: FilterItem) {
        when (item) {
            is DateRangeItem -> {
                transactionFilterLiveData.value?.let { filter ->
                    filter.dateSelectionIndex = null
                    filter.startDate = null
                    filter.endDate = null
                    transactionFilterChanged(filter)
                }
            }

            is AmountRangeItem -> {
                transactionFilterLiveData.value?.let { filter ->
                    filter.minAmount = null
                    filter.maxAmount = null
                    transactionFilterChanged(filter)
                }
            }

            is CurrencyItem -> {
                transactionFilterLiveData.value?.let { filter ->
                    transactionFilterChanged(filter)
                }
            }

            is TypeItem -> {
                transactionFilterLiveData.value?.let { filter ->
                    val type = filter.types.find { it.name == item.name }
                    type?.isSelected = false
                    transactionFilterChanged(filter)
                }
            }

            is StatusItem -> {
                transactionFilterLiveData.value?.let { filter ->
                    transactionFilterChanged(filter)
                }
            }

            is CategoryItem -> {
                transactionFilterLiveData.value?.let { filter ->
                    transactionFilterChanged(filter)
                }
            }
        }
    }

    /**
     * Searches the full list, not the filtered one. A non-empty query keeps only entries whose
     * description contains it, ignoring case; header rows cast to null get an empty description
     * and are dropped. An empty query restores the full list with headers.
     */
    fun searchDepositTransactions(query: String) {
        accountingsLiveData.value?.let { transactions ->
            if (query.isNotEmpty()) {
                val filteredTransactions = mutableListOf<DepositAccounting>()

                transactions.map { it as? DepositAccountingItem }
                    .filter { accounting ->
                        val description = accounting?.description ?: ""
                        description.contains(query, ignoreCase = true)
                    }.also { filteredTransactions.addAll(it.filterNotNull()) }

                searchAccountingsLiveData.value = filteredTransactions
            } else {
                searchAccountingsLiveData.value = transactions
            }
        }
    }

    /**
     * Stores the filter and fires the event before filtering, so the event fires even when no
     * entries are loaded.
     */
    fun transactionFilterChanged(filter: DepositTransactionFilter) {
        transactionFilterLiveData.value = filter
        updateTransactionsEvent.call()
        accountingsLiveData.value?.let { transactions ->
            val resultTransactions = mutableListOf<DepositAccounting>()

            // Expects at least two types, read as income and then expense.
            val isIncomeSelected = filter.types[0].isSelected
            val isExpenseSelected = filter.types[1].isSelected
            // A missing bound becomes the widest possible value, so that side of the range lets
            // every value through.
            val startDate = filter.startDate ?: Long.MIN_VALUE
            val endDate = filter.endDate ?: Long.MAX_VALUE
            // -Double.MAX_VALUE is the most negative finite double, so negative amounts also pass
            // when no minimum is set.
            val minAmount = filter.minAmount ?: -Double.MAX_VALUE
            val maxAmount = filter.maxAmount ?: Double.MAX_VALUE
            val sortItem = filter.sortTypes.firstOrNull { it.isSelected }

            transactions.map { it as? DepositAccountingItem }
                .asSequence()
                .filter {
                    // With neither type selected, nothing is removed. Otherwise "D" passes only
                    // when expense is selected and "C" only when income is; an entry flagged "C"
                    // with only expense selected is dropped, as is any other flag.
                    if (isIncomeSelected || isExpenseSelected) {
                        val debitCreditFlag = it?.debitCreditFlag ?: ""

                        (debitCreditFlag == DEBIT && isExpenseSelected) ||
                                (debitCreditFlag == CREDIT && isIncomeSelected)
                    } else {
                        true
                    }
                }
                .filter {
                    // Header rows are null here, and a null date is never inside the range, so
                    // headers leave the list at this step.
                    it?.date?.convertStringDateToLong(DateFormats.DEFAULT_FORMAT.format) in startDate..endDate
                }
                .filter {
                    // Both amount bounds are inclusive: with min 10 and max 50, amounts 10 and 50
                    // are kept.
                    it != null && it.amount >= minAmount && it.amount <= maxAmount
                }
                .toList()
                .let { items ->
                    when {
                        // A filter with no selected sort falls through to else and keeps the list
                        // order.
                        SortKind.NAME == sortItem?.kind -> {
                            // Null keys sort first, or last when descending.
                            if (sortItem?.direction == SortDirection.DESCENDING) items.sortedByDescending { it?.description }
                            else items.sortedBy { it?.description }
                        }

                        SortKind.AMOUNT == sortItem?.kind -> {
                            if (sortItem?.direction == SortDirection.DESCENDING) items.sortedByDescending { it?.amount }
                            else items.sortedBy { it?.amount }
                        }

                        SortKind.DATE == sortItem?.kind -> {
                            // Dates are parsed to numbers before comparing, so order follows time
                            // rather than string order.
                            if (sortItem?.direction == SortDirection.DESCENDING) items.sortedByDescending { it?.date?.convertStringDateToLong(DateFormats.DEFAULT_FORMAT.format) }
                            else items.sortedBy { it?.date?.convertStringDateToLong(DateFormats.DEFAULT_FORMAT.format) }
                        }

                        else -> items
                    }
                }
                .forEach {
                    // Removes any null left over, so the result is a flat list of entries with no
                    // headers.
                    if (it != null)
                        resultTransactions.add(it)
                }

            // Overwrites any search result currently shown.
            searchAccountingsLiveData.value = resultTransactions
        }
    }

    companion object {
        /**
         * Compared with debitCreditFlag in transactionFilterChanged: "C" counts as income and "D"
         * as expense.
         */
        const val CREDIT = "C"
        const val DEBIT = "D"
    }
}

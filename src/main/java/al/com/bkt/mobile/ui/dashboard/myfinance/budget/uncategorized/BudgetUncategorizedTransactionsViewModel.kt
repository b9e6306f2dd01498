/*
 * Drives a screen for assigning categories to budget transactions and for splitting one
 * transaction's amount across several categories. A category-transaction payload is filtered
 * locally by a categorized/uncategorized selection and a search query, then mapped and pushed to
 * the inherited transaction list. Split editing works on a mutable list of category rows for the
 * transaction set by setCurrentTransaction. That transaction must be set before amountChanged or
 * splitTransactionByCategory is called. Amount changes recompute the remaining amount and whether
 * the split button is enabled. The split request is then sent to the repository, and its result
 * goes to observable state.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.transactions.BaseTransactionsViewModel
import al.com.bkt.mobile.data.model.budget.BudgetCategorizedSubtransaction
import al.com.bkt.mobile.data.model.budget.BudgetCategoryTransaction
import al.com.bkt.mobile.data.model.budget.BudgetTransaction
import al.com.bkt.mobile.data.model.budget.category.BudgetCategory
import al.com.bkt.mobile.data.model.budget.splittransaction.BudgetSplitTransactionRequest
import al.com.bkt.mobile.data.model.budget.splittransaction.SplitTransactionCategory
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.mapper.BudgetTransactionToMyFinanceTransactionMapper
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class BudgetUncategorizedTransactionsViewModel(private val budgetRepository: BudgetRepository,private val stringProvider: StringProvider, private val myFinanceTransactionMapper: BudgetTransactionToMyFinanceTransactionMapper) :
        BaseTransactionsViewModel(stringProvider) {

    /**
     * Source for every list refresh; null until setCategoryTransactionData runs, in which case
     * each filter yields an empty list.
     */
    var categoryTransactionData: BudgetCategoryTransaction? = null
        private set

    /**
     * Read by amountChanged and splitTransactionByCategory, which throw if it was never set.
     */
    lateinit var currentTransaction: BudgetTransaction
        private set

    var categories: List<BudgetCategory> = emptyList()
        private set

    /**
     * Both entries start selected, matching the initial All filter type; their order is the order
     * updateSelectionOfFilters reads its flags in.
     */
    val filterItems = listOf(
            BudgetTransactionFilterModel("c", stringProvider.getLocalizedTextById(R.string.categorized), 0, true),
            BudgetTransactionFilterModel("u", stringProvider.getLocalizedTextById(R.string.uncategorized), 0, true)
    )
    private val filterSelectionLiveData = MutableLiveData<List<BudgetTransactionFilterModel>>()
    val selectedFilterItems: LiveData<List<BudgetTransactionFilterModel>> = filterSelectionLiveData

    private var filterType = BudgetTransactionListFilterType.All
    /**
     * Snapshot of the split saved when the transaction was chosen; restored by
     * applyPreviouslyCategorizedTransactions and used to allow saving an empty split.
     */
    private var previousSubtransactions = listOf<BudgetCategorizedSubtransaction>()

    /**
     * The contained list is mutated in place and then re-posted as the same instance so observers
     * are notified.
     */
    private val mutableCategorizedTransactions = MutableLiveData<ArrayList<BudgetCategorizedTransactionModel>>()
    val categorizedTransactions: LiveData<ArrayList<BudgetCategorizedTransactionModel>> = mutableCategorizedTransactions

    private val mutableAvailableAmount = MutableLiveData<Double>()
    val availableAmountToCategorize: LiveData<Double> = mutableAvailableAmount

    private val mutableSplitCategoriesButtonActive = MutableLiveData(false)
    var isSplitCategoriesButtonActive: LiveData<Boolean> = mutableSplitCategoriesButtonActive

    private val mutableSplitCategoryTransactionNumber = MutableLiveData<String>()
    var splitCategoryTransactionNumber: LiveData<String> = mutableSplitCategoryTransactionNumber

    init {
        filterSelectionLiveData.postValue(filterItems)
        // postValue delivers asynchronously on the main thread, so until it lands value is null
        // and the in-place edits below do nothing.
        mutableCategorizedTransactions.postValue(arrayListOf())
    }


    /**
     * Filtering is done locally in updateTransactionsLiveData.
     */
    override fun getFilteredTransactionList() {

    }

    override fun createDataSource() {
        // Refreshing re-runs only the local filtering over the data already held, without a
        // repository call.
        dataSource = {
            updateTransactionsLiveData()
        }
    }

    fun setCurrentTransaction(transaction: BudgetTransaction) {
        currentTransaction = transaction
        previousSubtransactions = transaction.categorizedSubtransaction
    }

    fun setCategoryTransactionData(data: BudgetCategoryTransaction) {
        // Stores a copy, so later reassignment of the caller's object does not change this one.
        categoryTransactionData = data.copy()
        updateTransactionsLiveData()
    }

    fun updateSelectionOfFilters(selectionList: ArrayList<Boolean>) {
        // selectionList is read by position and must have at least as many entries as filterItems.
        filterItems.forEachIndexed { i, filterItem ->
            filterItem.isSelected = selectionList[i]
        }
        val selectedFilterItems = filterItems.filter { it.isSelected }
        filterSelectionLiveData.postValue(selectedFilterItems)

        /** Filtering the transaction list for the recycler view**/
        filterType = if (selectedFilterItems.isEmpty()) {
            BudgetTransactionListFilterType.Empty
        } else if (selectedFilterItems.size == filterItems.size) {
            BudgetTransactionListFilterType.All
        } else if (selectedFilterItems.size == 1) {
            if (selectedFilterItems[0].code == "c") {
                BudgetTransactionListFilterType.Categorized
            } else {
                BudgetTransactionListFilterType.Uncategorized
            }
        } else {
            filterType
        }

        updateTransactionsLiveData()
    }

    fun updateTransactionsLiveData() {
        /** Setting transactions for the recycler view **/

        val filteredBySelection = when (filterType) {
            // Empty shows everything rather than nothing, so clearing every chip does not blank
            // the list.
            BudgetTransactionListFilterType.All, BudgetTransactionListFilterType.Empty -> {
                categoryTransactionData?.uncategorizedTransactions ?: listOf()
            }
            BudgetTransactionListFilterType.Categorized -> {
                // Categorized here means the transaction's amount is fully spent into categories,
                // not that it has any category at all.
                categoryTransactionData?.uncategorizedTransactions?.filter { it.fullySpentCategorized } ?: listOf()
            }
            BudgetTransactionListFilterType.Uncategorized -> {
                categoryTransactionData?.uncategorizedTransactions?.filter { !it.fullySpentCategorized } ?: listOf()
            }
        }

        /** Filtering transactions by the search query if available **/

        val transactions =
                if (!getCurrentSearchQueryOnLocal().value.isNullOrEmpty()) {
                    val query = getCurrentSearchQueryOnLocal().value
                    filteredBySelection.filter {
                        it.categoryName.contains(query ?: "", ignoreCase = true) ||
                                it.otherPartyName.contains(query ?: "", ignoreCase = true)
                    }
                } else {
                    filteredBySelection
                }
        val mappedTransactions = myFinanceTransactionMapper.listMap(transactions)
        setTransactionsLiveData(mappedTransactions)
    }

    fun addCategorizedTransaction(category: BudgetCategory) {
        // The new row starts at amount 0.0, so adding a category alone does not change the sum
        // used by amountChanged.
        mutableCategorizedTransactions.value?.add(
                BudgetCategorizedTransactionModel(
                        category.description,
                        category.code,
                        categoryTransactionData?.currency ?: "",
                        0.0,
                        category.imagePath.orEmpty()
                )
        )
        mutableCategorizedTransactions.value?.let {
            mutableCategorizedTransactions.postValue(it)
        }
    }

    /**
     * Example: transaction amount 100 with rows of 30 and 50 gives sum 80 and 20 available, so the
     * button is enabled; rows of 70 and 50 give -20 and disable it.
     */
    fun amountChanged() {
        var sum = 0.0
        mutableCategorizedTransactions.value?.forEach {
            sum += it.amount
        }

        val availableAmountToSpend = currentTransaction.amount - sum
        mutableAvailableAmount.postValue(availableAmountToSpend)

        // An empty row list also enables the button when the transaction already had a split,
        // allowing the previous split to be cleared.
        if (!((sum > 0.0 && availableAmountToSpend >= 0.0) || (mutableCategorizedTransactions.value?.isEmpty() == true && hasPreviouslyCategorizedTransactions()))) {
            mutableSplitCategoriesButtonActive.value = false
        } else {
            mutableSplitCategoriesButtonActive.value = true
        }
    }

    /**
     * Only fills categories on success; failures go to confirmation, approval or error state, and
     * no progress flag is toggled here.
     */
    fun getCategories() {
        coroutineScope.launch {
            try {
                val response = budgetRepository.getCategories()
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A null response code fails the range check and is reported through
                    // setErrorLiveData.
                    if (response.responseCode?.toInt() in 200..399) {
                        categories = (response.response!!).categories
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // An HTTP error body that parses into a response is still checked for confirmation
                // or approval before being treated as an error.
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            }
        }
    }

    /**
     * Searches only the uncategorized list; returns null when no data is set or no id matches.
     */
    fun getBudgetTransactionById(id: String): BudgetTransaction? {
        return categoryTransactionData?.uncategorizedTransactions?.firstOrNull { it.id == id }
    }

    fun splitTransactionByCategory() {
        // The request is built before launching, so it captures the rows as they are at call time.
        val request = BudgetSplitTransactionRequest(
                sourceTransactionNumber = currentTransaction.id,
                sourceTransactionAmount = currentTransaction.amount,
                sourceTransactionCurrency = currentTransaction.currency,
                sourceTransactionCategoryDescription = currentTransaction.categoryName,
                sourceTransactionCategoryCode = currentTransaction.categoryCode,
                categories = mutableCategorizedTransactions.value?.map {
                    SplitTransactionCategory(
                            null,
                            it.category,
                            it.categoryCode,
                            it.amount,
                            it.currency
                    )
                } ?: listOf()
        )
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = budgetRepository.splitTransactionByCategory(request)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    if (response.responseCode?.toInt() in 200..399) {
                        // Success publishes the source transaction number, which observers can use
                        // to react to a completed split.
                        mutableSplitCategoryTransactionNumber.postValue((response.response!!).sourceTransactionNumber)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on success, failure and exception alike, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * index must be valid for the current rows; the list is edited in place and then re-posted.
     */
    fun deleteCategorizedTransactionByIndex(index: Int) {
        mutableCategorizedTransactions.value?.removeAt(index)
        mutableCategorizedTransactions.value?.let {
            mutableCategorizedTransactions.postValue(it)
        }
    }

    fun applyPreviouslyCategorizedTransactions() {
        // Replaces any rows being edited with the saved split, carrying over each saved amount.
        mutableCategorizedTransactions.value?.clear()
        mutableCategorizedTransactions.value?.addAll(previousSubtransactions.map {
            BudgetCategorizedTransactionModel(
                    it.categoryName,
                    it.categoryCode,
                    it.currency,
                    it.amount,
                    it.categoryImagePath
            )
        })

        mutableCategorizedTransactions.value?.let {
            mutableCategorizedTransactions.postValue(it)
        }
    }

    fun hasPreviouslyCategorizedTransactions(): Boolean = previousSubtransactions.isNotEmpty()

}

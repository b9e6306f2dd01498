/*
 * Loads the data behind a monthly budget overview screen: chart totals, planned spendings,
 * spending by category, uncategorized transactions, the list of available months and the budget
 * categories. Each loader first posts Loading to its own LiveData, then launches on
 * coroutineScope, calls BudgetRepository and treats codes 200 to 399 as success, mapping the body
 * into a BudgetOverviewViewState. Failures go either to that section's Error state or, for HTTP
 * 401/412 and confirmation responses, to the shared LiveData inherited from BaseViewModel.
 * getMonths fills the months list that setSelectedMonthByIndex reads, so indices only map to real
 * months after a successful getMonths. The planned-spending and uncategorized loaders also keep
 * the raw items, so later lookups by index or category code only work once a load has finished.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.budget.BudgetCategoryTransaction
import al.com.bkt.mobile.data.model.budget.BudgetMonth
import al.com.bkt.mobile.data.model.budget.category.BudgetCategory
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.BudgetPlannedSpendingMapper
import al.com.bkt.mobile.mapper.BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.PlannedSpendingModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetTransactionOverviewListingModel
import al.com.bkt.mobile.uicomponents.BudgetChartItem
import al.com.bkt.mobile.util.ColorProvider
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Holds per-section LiveData for the overview screen plus the selected month, which callers pass
 * back in as a month id when they reload sections.
 */
class BudgetOverviewViewModel(
    private val colorProvider: ColorProvider,
    private val stringProvider: StringProvider,
    private val budgetRepository: BudgetRepository,
    private val spendingsMapper: BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper,
    private val plannedMapper: BudgetPlannedSpendingMapper
) : BaseViewModel() {

    /**
     * Null until getCategories gets a success code; it is left untouched on failure, so it keeps
     * any earlier value.
     */
    var categories: List<BudgetCategory>? = null
        private set

    /**
     * Both formatters use the device locale and only build the initial currentMonth from the
     * device clock.
     */
    private val yearMonthFormat = SimpleDateFormat(DateFormats.YEAR_MONTH_DATE_FORMAT.format, Locale.getDefault())
    private val monthDisplayFormat =
        SimpleDateFormat(DateFormats.BUDGET_MONTH_DISPLAY_DATE_FORMAT.format, Locale.getDefault())
    /**
     * Read once at construction, so the initial month is the month in which the view model was
     * created, not when data loads.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Starts from the device date and is replaced by the last entry of months after a successful
     * getMonths.
     */
    private var currentMonth =
        BudgetMonth(yearMonthFormat.format(calendar.time), monthDisplayFormat.format(calendar.time))
    /**
     * Copied once at construction; getMonths replacing currentMonth does not change it, only
     * setSelectedMonthByIndex does.
     */
    private var selectedMonth = currentMonth

    /**
     * Holds the server's month list in reversed order, so the last element is treated as the
     * current month and the one before it as last month.
     */
    private val months = arrayListOf<BudgetMonth>()

    /**
     * Filled by getPlannedSpendings and read by getPlannedSpendingByIndex, which assumes a
     * position here matches the position in the mapped list shown on screen.
     */
    val plannedSpendingsFromResponse = arrayListOf<BudgetPlannedSpending>()
    /**
     * Raw uncategorized category entries kept for lookup by category code after the list has been
     * shown.
     */
    private val categoryTransactions = arrayListOf<BudgetCategoryTransaction>()
    /**
     * Display models built from the same response as categoryTransactions, in the same order; both
     * are cleared and refilled together.
     */
    val uncategorizedTransactionListToDisplay: MutableList<BudgetTransactionOverviewListingModel> = mutableListOf()

    private val _selectedMonthIndex = MutableLiveData<Int>()
    val selectedMonthIndex: LiveData<Int> = _selectedMonthIndex

    /**
     * Starts as the local currency from StringProvider and is overwritten with the currency of the
     * calculated values response.
     */
    private val _currency = MutableLiveData(stringProvider.localCurrency)
    val currency: LiveData<String> = _currency

    /**
     * Reset to zero when a spent-list load starts and on its error, so a failed month never shows
     * the previous month's total.
     */
    private val _spentAmount = MutableLiveData(0.0)
    val spentAmount: LiveData<Double> = _spentAmount

    /**
     * Set to the sum of the planned items, or to zero when there are none or the load fails.
     */
    private val _plannedSpendingsAmount = MutableLiveData(0.00)
    val plannedSpendingsAmount: LiveData<Double> = _plannedSpendingsAmount

    private val _selectedMonthType = MutableLiveData<BudgetOverviewMonthType>()
    val selectedMonthType: LiveData<BudgetOverviewMonthType> = _selectedMonthType

    private val _chartLiveData = MutableLiveData<BudgetOverviewViewState<List<BudgetChartItem>>>()
    val chartLiveData: LiveData<BudgetOverviewViewState<List<BudgetChartItem>>> = _chartLiveData

    private val _spentListLiveData = MutableLiveData<BudgetOverviewViewState<List<BudgetSpendingsByCategoryModel>>>()
    val spentListLiveData: LiveData<BudgetOverviewViewState<List<BudgetSpendingsByCategoryModel>>> = _spentListLiveData

    private val _plannedSpendingsLiveData =
        MutableLiveData<BudgetOverviewViewState<List<PlannedSpendingModel>>>()
    val plannedSpendingsLiveData: LiveData<BudgetOverviewViewState<List<PlannedSpendingModel>>> =
        _plannedSpendingsLiveData

    private val _uncategorizedLiveData = MutableLiveData<BudgetOverviewViewState<List<BudgetCategoryTransaction>>>()
    val uncategorizedTransactionsLiveData: LiveData<BudgetOverviewViewState<List<BudgetCategoryTransaction>>> =
        _uncategorizedLiveData

    private val _monthsLiveData = MutableLiveData<BudgetOverviewViewState<List<BudgetMonth>>>()
    val monthsLiveData: LiveData<BudgetOverviewViewState<List<BudgetMonth>>> = _monthsLiveData

    var selectedPositionOfChartView: Int = 2

    /**
     * Gives the id of currentMonth until setSelectedMonthByIndex picks another month.
     */
    val selectedMonthId get() = selectedMonth.id

    /**
     * Builds the three chart items (spent, planned, available) from one calculated-values
     * response, each with its own color, title, description and the shared on-track text.
     */
    fun getCalculatedValues(monthId: String) {
        _chartLiveData.postValue(BudgetOverviewViewState.Loading)
        // Posts only when the state reports an error, so the call with an empty ErrorViewState
        // after success leaves the Success state in place.
        val onError = { errorViewState: ErrorViewState ->
            if (errorViewState.isError()) _chartLiveData.postValue(
                BudgetOverviewViewState.Error(
                    errorViewState
                )
            )
        }
        coroutineScope.launch {
            try {
                val response = budgetRepository.getCalculatedValues(monthId)
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Any code from 200 to 399 counts as success; for example 204 or 304 goes down
                    // the data path, while 400 goes to the error state with the raw response.
                    if (responseCode.toInt() in 200 until 400) {
                        // A success code with no body throws here; the catch block sees a non-HTTP
                        // throwable and posts an Error state.
                        val data = response.response!!
                        _currency.value = data.currency
                        // All three chart items share this single on-track text as their status
                        // line.
                        val description = stringProvider.getLocalizedTextById(R.string.on_track)
                        val planned = BudgetChartItem(
                            colorProvider.resColorToIntColor(al.com.bkt.mobile.uicomponents.R.color.butter_scotch),
                            data.planned,
                            data.currency,
                            stringProvider.getLocalizedTextById(R.string.budget_chart_planned_text),
                            stringProvider.getLocalizedTextById(R.string.budget_chart_planned_description_text),
                            description
                        )

                        val spent = BudgetChartItem(
                            colorProvider.resColorToIntColor(al.com.bkt.mobile.uicomponents.R.color.orangish),
                            data.spent,
                            data.currency,
                            stringProvider.getLocalizedTextById(R.string.budget_chart_spent_text),
                            stringProvider.getLocalizedTextById(R.string.budget_chart_spent_description_text),
                            description
                        )

                        val available = BudgetChartItem(
                            colorProvider.resColorToIntColor(al.com.bkt.mobile.uicomponents.R.color.sick_green),
                            data.available,
                            data.currency,
                            stringProvider.getLocalizedTextById(R.string.budget_chart_available_text),
                            stringProvider.getLocalizedTextById(R.string.budget_chart_available_description_text),
                            description
                        )

                        // The chart gets the items in this order, spent first, regardless of the
                        // order they were built in.
                        val budgetCharts = listOf(spent, planned, available)

                        _chartLiveData.postValue(BudgetOverviewViewState.Success(budgetCharts))
                        onError(ErrorViewState(null, null))
                    } else {
                        onError(ErrorViewState(response, null))
                    }
                } else {
                    // A response without a code is treated as an error and keeps the response for
                    // the error view.
                    onError(ErrorViewState(response, null))
                }
            } catch (throwable: Throwable) {
                // HTTP 401 and 412 skip the chart state and go to the shared errorLiveData with
                // the last flag set to true; the chart stays in Loading in that case.
                if (throwable is HttpException) {
                    // 401 and 412 go to the shared error event
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
                    } else {
                        // Other HTTP errors are parsed into a response body; a confirmation
                        // request goes to confirmationLiveData instead of the chart's Error state.
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                onError(ErrorViewState(errorResponse, throwable))
                            }
                        } else {
                            onError(ErrorViewState(null, throwable))
                        }
                    }
                } else {
                    onError(ErrorViewState(null, throwable))
                }
            }
        }
    }

    /**
     * Returns the first entry with a matching category code, or null when none matches or
     * getUncategorizedTransactions has not yet succeeded.
     */
    fun getCategoryTransactionDataByCode(code: String) = categoryTransactions.find { it.categoryCode == code }

    /**
     * Loads the selectable months, reverses them into months and moves currentMonth to the newest
     * one.
     */
    fun getMonths() {
        _monthsLiveData.postValue(BudgetOverviewViewState.Loading)
        val onError = { errorViewState: ErrorViewState ->
            if (errorViewState.isError()) {
                _monthsLiveData.postValue(BudgetOverviewViewState.Error(errorViewState))
            }
        }
        coroutineScope.launch {
            try {
                val response = budgetRepository.getMonths()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    if (responseCode.toInt() in 200 until 400) {
                        val data = response.response!!
                        // Cleared only on a success code, so a failed reload keeps the previous
                        // months for setSelectedMonthByIndex.
                        months.clear()
                        months.addAll(data.months.reversed())

                        if (months.isNotEmpty()) {
                            // After reversal the last element is the current month; for server
                            // order [May, Apr, Mar] months becomes [Mar, Apr, May] and
                            // currentMonth is May.
                            currentMonth = months.last()
                            // Posts the live months list itself, so later clears and additions
                            // change the same list the observer got.
                            _monthsLiveData.postValue(BudgetOverviewViewState.Success(months))
                        } else {
                            val noPlannedSpending =
                                stringProvider.getLocalizedTextById(R.string.budget_empty_months_message)
                            // With no months, currentMonth keeps its device-date value and the
                            // screen gets the empty-months message.
                            _monthsLiveData.postValue(BudgetOverviewViewState.NoData(noPlannedSpending))
                        }
                        onError(ErrorViewState(null, null))
                    } else {
                        onError(ErrorViewState(response, null))
                    }
                } else {
                    onError(ErrorViewState(response, null))
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 go to the shared error event
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                onError(ErrorViewState(errorResponse, throwable))
                            }
                        } else {
                            onError(ErrorViewState(null, throwable))
                        }
                    }
                } else {
                    onError(ErrorViewState(null, throwable))
                }
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list, including while a reload is
     * running, since getPlannedSpendings clears the list before it launches.
     */
    fun getPlannedSpendingByIndex(index: Int) = plannedSpendingsFromResponse[index]

    fun getPlannedSpendings(monthId: String) {
        _plannedSpendingsLiveData.postValue(BudgetOverviewViewState.Loading)
        // Cleared right away, before the request, so lookups during loading cannot return items
        // from the previous month.
        plannedSpendingsFromResponse.clear()
        val onError = { errorViewState: ErrorViewState ->
            if (errorViewState.isError()) {
                _plannedSpendingsAmount.postValue(0.00)
                _plannedSpendingsLiveData.postValue(BudgetOverviewViewState.Error(errorViewState))
            }
        }
        coroutineScope.launch {
            try {
                val response = budgetRepository.getPlannedSpendings(monthId)
                val responseCode = response.responseCode
                if (responseCode != null) {
                    if (responseCode.toInt() in 200 until 400) {
                        val data = response.response!!
                        // Cleared again on success so the list holds only this response's items.
                        plannedSpendingsFromResponse.clear()
                        plannedSpendingsFromResponse.addAll(data.plannedSpendings)
                        if (data.plannedSpendings.isEmpty()) {
                            val noPlannedSpending =
                                stringProvider.getLocalizedTextById(R.string.you_dont_have_planned_spendings)
                            _plannedSpendingsAmount.postValue(0.00)
                            _plannedSpendingsLiveData.postValue(BudgetOverviewViewState.NoData(noPlannedSpending))
                        } else {
                            val list = plannedMapper.listMap(data.plannedSpendings)
                            // The total is summed on the client from the raw items; for amounts
                            // 100.0 and 50.5 the posted total is 150.5.
                            _plannedSpendingsAmount.postValue(data.plannedSpendings.sumOf { it.amount })
                            _plannedSpendingsLiveData.postValue(BudgetOverviewViewState.Success(list))
                        }
                        // The empty ErrorViewState passed here posts nothing unless isError
                        // reports an error.
                        onError(ErrorViewState(null, null))
                    } else {
                        onError(ErrorViewState(response, null))
                    }
                } else {
                    onError(ErrorViewState(response, null))
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 go to the shared error event
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                onError(ErrorViewState(errorResponse, throwable))
                            }
                        } else {
                            onError(ErrorViewState(null, throwable))
                        }
                    }
                } else {
                    onError(ErrorViewState(null, throwable))
                }
            }
        }
    }

    /**
     * Loads spending grouped by category for one month and the total spent amount.
     */
    fun getSpentList(monthId: String) {
        _spentListLiveData.postValue(BudgetOverviewViewState.Loading)
        // Zeroes the total before the request so the previous month's amount is not shown while
        // loading.
        _spentAmount.postValue(0.0)
        val onError = { errorViewState: ErrorViewState ->
            if (errorViewState.isError()) {
                _spentAmount.postValue(0.00)
                _spentListLiveData.postValue(BudgetOverviewViewState.Error(errorViewState))
            }
        }
        coroutineScope.launch {
            try {
                val response = budgetRepository.getSpendingsByCategory(monthId)
                val responseCode = response.responseCode
                if (responseCode != null) {
                    if (responseCode.toInt() in 200 until 400) {
                        val data = response.response!!
                        val list = spendingsMapper.listMap(data.spentCategories)
                        // The total comes from the server field, not from the mapped list, and is
                        // posted even when the list is empty.
                        _spentAmount.postValue(data.totalSpentAmount)
                        // The empty check runs on the mapped list, so it depends on how many
                        // models the mapper returns, not on the raw category count.
                        if (list.isEmpty()) {
                            val noSpentText = stringProvider.getLocalizedTextById(R.string.you_dont_have_spents)
                            _spentListLiveData.postValue(BudgetOverviewViewState.NoData(noSpentText))
                        } else {
                            _spentListLiveData.postValue(BudgetOverviewViewState.Success(list))
                        }
                        onError(ErrorViewState(null, null))
                    } else {
                        onError(ErrorViewState(response, null))
                    }
                } else {
                    onError(ErrorViewState(response, null))
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 go to the shared error event
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                onError(ErrorViewState(errorResponse, throwable))
                            }
                        } else {
                            onError(ErrorViewState(null, throwable))
                        }
                    }
                } else {
                    onError(ErrorViewState(null, throwable))
                }
            }
        }
    }

    /**
     * Loads uncategorized transactions grouped by category and keeps raw and display copies for
     * later lookups.
     */
    fun getUncategorizedTransactions(monthId: String) {
        _uncategorizedLiveData.postValue(BudgetOverviewViewState.Loading)
        val onError = { errorViewState: ErrorViewState ->
            if (errorViewState.isError()) {
                _uncategorizedLiveData.postValue(BudgetOverviewViewState.Error(errorViewState))
            }
        }
        coroutineScope.launch {
            try {
                val response = budgetRepository.getUncategorizedSpendingList(monthId)
                val responseCode = response.responseCode
                if (responseCode != null) {
                    if (responseCode.toInt() in 200 until 400) {
                        val data = response.response!!
                        uncategorizedTransactionListToDisplay.clear()
                        categoryTransactions.clear()
                        categoryTransactions.addAll(data.categories)
                        // A null totalAmount is formatted as 0.0 in the entry's own currency.
                        uncategorizedTransactionListToDisplay.addAll(data.categories.map {
                            BudgetTransactionOverviewListingModel(
                                it.categoryCode,
                                it.categoryName,
                                stringProvider.moneyFormat(
                                    it.totalAmount?.toDouble() ?: 0.0,
                                    it.currency
                                ),
                                it.categoryImagePath
                            )
                        })

                        if (data.categories.isNotEmpty()) {
                            // The Success state carries the raw category transactions, not the
                            // display models in uncategorizedTransactionListToDisplay.
                            _uncategorizedLiveData.postValue(BudgetOverviewViewState.Success(data.categories))
                        } else {
                            val noData =
                                stringProvider.getLocalizedTextById(R.string.you_dont_have_uncategorized_transaction)
                            _uncategorizedLiveData.postValue(BudgetOverviewViewState.NoData(noData))
                        }
                        onError(ErrorViewState(null, null))
                    } else {
                        onError(ErrorViewState(response, null))
                    }
                } else {
                    onError(ErrorViewState(response, null))
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 go to the shared error event
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                onError(ErrorViewState(errorResponse, throwable))
                            }
                        } else {
                            onError(ErrorViewState(null, throwable))
                        }
                    }
                } else {
                    onError(ErrorViewState(null, throwable))
                }
            }
        }
    }

    /**
     * Maps a position in months to the selected month and its type; any index outside the list
     * falls back to currentMonth.
     */
    fun setSelectedMonthByIndex(index: Int) {
        selectedMonth = if (index < 0 || index > months.lastIndex) currentMonth else months[index]

        // Branches are checked in order, so with one month (lastIndex 0) the LAST_MONTH value -1
        // is already taken by the first branch and index 0 is CURRENT_MONTH; with three months,
        // index 2 is CURRENT_MONTH, 1 is LAST_MONTH and 0 is OLDER_MONTH.
        val type = when (index) {
            -1, months.lastIndex -> BudgetOverviewMonthType.CURRENT_MONTH
            months.lastIndex - 1 -> BudgetOverviewMonthType.LAST_MONTH
            else -> BudgetOverviewMonthType.OLDER_MONTH
        }

        // Both are set synchronously through value, so this method must be called on the main
        // thread.
        _selectedMonthType.value = type
        // The raw index is posted, including -1, which observers get as is.
        _selectedMonthIndex.value = index
    }

    /**
     * Loads the category list without posting Loading; it checks for confirmation and approval
     * requests before looking at the response code.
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
                    val responseCode = response.responseCode
                    // A missing code or one outside 200 to 399 goes to the base class error
                    // handling, not to a section's view state.
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        categories = response.response!!.categories
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // Only HTTP exceptions are parsed into a response body; any other throwable goes
                // straight to handleError.
                val errorResponse = if (throwable is HttpException) throwable.toBaseResponse() else null
                if (errorResponse != null) {
                    // Parsed error bodies go through the same confirmation and approval checks as
                    // a normal response before generic error handling.
                    if (checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else if (checkForApproval(errorResponse)) {
                        approvalLiveData.value = errorResponse
                    } else {
                        handleError(errorResponse)
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }
}

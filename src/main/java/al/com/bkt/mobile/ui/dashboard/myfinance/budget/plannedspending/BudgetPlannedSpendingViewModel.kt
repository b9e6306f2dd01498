/*
 * Holds the form state for adding or updating a planned or spent budget entry, keeps the month's
 * entries for display, and sends create, update and delete requests through the repository. The UI
 * feeds values through setters, and most of them recompute whether the next button is enabled. For
 * editing, setCategories must run before applyInitiationOfModifyFragment, which finds the category
 * by description and switches to update mode. setActiveMonthType must run before
 * initialSpendingType, because it fills the list that lookup searches. Requests run in
 * coroutineScope, toggle progressLiveData around the call and route each outcome to the
 * confirmation, approval, success or error LiveData.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.MessageResponse
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.budget.BudgetDeleteExpenseResponse
import al.com.bkt.mobile.data.model.budget.category.BudgetCategory
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.mapper.BudgetPlannedSpendingMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewMonthType
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.convertStringDateToDate
import al.com.bkt.mobile.util.extensions.convertStringDateToLong

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

import java.util.Calendar
import java.util.Date

class BudgetPlannedSpendingViewModel(
    private val repository: BudgetRepository,
    private val stringProvider: StringProvider,
    private val plannedSpendingMapper: BudgetPlannedSpendingMapper
) : BaseViewModel() {

    /**
     * Starts at zero in the local currency, so the next button stays disabled until setAmount
     * supplies a positive value.
     */
    var amount = Amount(0.0, stringProvider.getLocalCurrency())
        private set

    var date: Date? = null
        private set

    var dateStr: String = ""
        private set

    var description: String = ""
        private set

    var initialPlannedSpending: BudgetPlannedSpending? = null
        private set

    var categories = listOf<BudgetCategory>()
        private set

    var activeMonthId = 0
        private set

    var activeYearId = 0
        private set

    var activeMonthType = BudgetOverviewMonthType.CURRENT_MONTH
        private set

    var modifyType = BudgetPlannedSpendingModifyType.ADD
        private set

    /**
     * Null in add mode; in update mode it comes from the edited entry and is sent as the request
     * id.
     */
    private var plannedSpendingId: String? = null

    /**
     * Raw server entries, kept so getPlannedSpendingByIndex can return the model behind a position
     * in the list.
     */
    private val plannedSpendings = arrayListOf<BudgetPlannedSpending>()

    val plannedSpendingListToDisplay = arrayListOf<PlannedSpendingModel>()

    private val _selectedCategory = MutableLiveData<BudgetCategory>()
    /**
     * A var with a private setter so setSelectedCategory(LiveData) can swap the source;
     * sendPlannedSpendingRequest reads this property, while the button check reads
     * _selectedCategory.
     */
    var selectedCategory: LiveData<BudgetCategory> = _selectedCategory
        private set

    /**
     * -1 means no category has been picked yet.
     */
    var selectedCategoryIndex = -1
        private set

    private val _modifyNextButtonActive = MutableLiveData<Boolean>(false)
    val isModifyNextButtonActive: LiveData<Boolean> = _modifyNextButtonActive

    private val _addOrUpdateResponseMessage = MutableLiveData<String>()
    val addOrUpdateResponseMessage: LiveData<String> = _addOrUpdateResponseMessage

    val spendingTypeList = arrayListOf<SpendingTypeModel>()

    private val _selectedSpendingType = MutableLiveData<SpendingTypeModel>()
    var selectedSpendingType: LiveData<SpendingTypeModel> = _selectedSpendingType
        private set

    var selectedSpendingTypeIndex = -1
        private set

    fun setSelectedSpendingType(spendingType: SpendingTypeModel, index: Int) {
        // Picking the same type again changes nothing, so a date already chosen survives a
        // repeated tap; equality is SpendingTypeModel's equals.
        when(_selectedSpendingType.value == spendingType) {
            false -> {
                // A new spending type invalidates the previously picked date
                date = null
                dateStr = ""
                _selectedSpendingType.value = spendingType
                selectedSpendingTypeIndex = index
                updateModifyNextButtonState()
            }
            true -> {}
        }
    }

    // The next button is enabled once amount, category, date and spending type are all set
    private fun updateModifyNextButtonState() {
        // Example: amount 50.0 with date and type set but no category gives false in ADD mode and
        // true in UPDATE mode, because an edited entry already has a category.
        _modifyNextButtonActive.value =
            (amount.value > 0.0) && (_selectedCategory.value != null || modifyType == BudgetPlannedSpendingModifyType.UPDATE)
                    && dateStr.isNotBlank() && _selectedSpendingType.value != null
    }

    private fun populateSpendingTypes() {
        // Clearing first means repeated calls leave exactly two entries, planned then spent, with
        // localized labels.
        spendingTypeList.clear()
        spendingTypeList.add(SpendingTypeModel(stringProvider.getLocalizedTextById(R.string.planned), SpendingType.PLANNED))
        spendingTypeList.add(SpendingTypeModel(stringProvider.getLocalizedTextById(R.string.spent), SpendingType.SPENT))
    }

    fun initialSpendingType(spendingType: SpendingType) {
        // If the list is still empty or has no matching type, nothing is selected and the button
        // state is left as it was.
        val model = spendingTypeList.firstOrNull { it.type == spendingType }
        model?.let {
            val pos = spendingTypeList.indexOf(it)
            _selectedSpendingType.value = it
            selectedSpendingTypeIndex = pos
            updateModifyNextButtonState()
        }
    }

    fun setAmount(amount: Double) {
        // Always uses the local currency, replacing any currency taken from an edited entry.
        this.amount = Amount(amount, stringProvider.getLocalCurrency())
        updateModifyNextButtonState()
    }

    fun setDate(dateStr: String, date: Date?) {
        this.date = date
        // The button check uses dateStr, while the request uses the Date.
        this.dateStr = dateStr
        updateModifyNextButtonState()
    }

    fun applyInitiationOfModifyFragment(plannedSpending: BudgetPlannedSpending) {
        modifyType = BudgetPlannedSpendingModifyType.UPDATE
        plannedSpendingId = plannedSpending.id
        date = plannedSpending.date
            ?.convertStringDateToDate(DateFormats.BUDGET_PLANNED_RESPONSE_FORMAT.format)
        dateStr = plannedSpending.date.formatStringDate(
            DateFormats.BUDGET_PLANNED_RESPONSE_FORMAT.format,
            DateFormats.DATE_PICKER_FORMAT.format
        )
        description = plannedSpending.description.orEmpty()
        // Keeps the edited entry's own currency, unlike setAmount.
        amount = Amount(plannedSpending.amount, plannedSpending.currency)
        // The entry stores its category as a description, so the match is on description rather
        // than code.
        selectedCategoryIndex = categories.indexOfFirst {
            it.description == plannedSpending.category
        }
        // postValue applies the category later, so the button check just below cannot see it yet;
        // in UPDATE mode that check does not need a category.
        _selectedCategory.postValue(categories[selectedCategoryIndex])
        updateModifyNextButtonState()
    }

    fun setDescription(description: String) {
        this.description = description
    }

    fun setCategories(categories: List<BudgetCategory>) {
        this.categories = categories
    }

    fun setPlannedSpendingList(items: List<BudgetPlannedSpending>) {
        // Both lists are cleared before refilling, so each call replaces the previous month's
        // entries instead of appending.
        plannedSpendings.clear()
        plannedSpendingListToDisplay.clear()
        plannedSpendings.addAll(items)
        plannedSpendingListToDisplay.addAll(plannedSpendingMapper.listMap(items))
    }

    private val _expenseDeleted = MutableLiveData<Boolean>()
    val expenseDeleted: LiveData<Boolean> = _expenseDeleted

    /**
     * A position outside the last list passed to setPlannedSpendingList throws
     * IndexOutOfBoundsException.
     */
    fun getPlannedSpendingByIndex(index: Int) = plannedSpendings[index]

    fun sendPlannedSpendingRequest() {
        // The date is formatted in request format and used for both date fields; with no date, it
        // is null and both fields are null.
        date
            ?.formatToViewTime(DateFormats.BUDGET_REQUEST_FORMAT.format)
            .let {
                val model = BudgetPlannedSpending(
                    plannedSpendingId,
                    description,
                    selectedCategory.value?.description.orEmpty(),
                    selectedCategory.value?.code.orEmpty(),
                    null,
                    amount.value,
                    amount.currency,
                    it,
                    it,
                    null,
                    selectedSpendingType.value?.type?.code.orEmpty(),
                    "",
                    null
                )

                coroutineScope.launch {
                    try {
                        progressLiveData.value = true
                        // ADD calls create and UPDATE calls update, with the same model.
                        val response = when (modifyType) {
                            BudgetPlannedSpendingModifyType.ADD -> {
                                repository.createPlannedSpending(model)
                            }
                            BudgetPlannedSpendingModifyType.UPDATE -> {
                                repository.updatePlannedSpending(model)
                            }
                        }
                        when {
                            // Confirmation is checked first, then approval, then a 200..399 code;
                            // a null responseCode yields null, which is not in the range, so it
                            // falls to the error branch.
                            checkForConfirmation(response) -> confirmationLiveData.value =
                                response
                            checkForApproval(response) -> approvalLiveData.value = response
                            response.responseCode?.toInt() in 200..399 -> {
                                // On success the body is expected to be present, and its message
                                // becomes the text the screen shows.
                                val result: MessageResponse = response.response!!
                                _addOrUpdateResponseMessage.value = result.message
                            }
                            else -> setErrorLiveData(response)
                        }
                    } catch (throwable: Throwable) {
                        // An HTTP error body may still carry a confirmation or approval, so it is
                        // parsed; when parsing yields null, the raw throwable goes to handleError.
                        if (throwable is HttpException) {
                            val response = throwable.toBaseResponse()

                            when {
                                response != null -> {
                                    when {
                                        checkForConfirmation(response) -> confirmationLiveData.value =
                                            response
                                        checkForApproval(response) -> approvalLiveData.value =
                                            response
                                        else -> handleError(response)
                                    }
                                }
                                else -> handleError(throwable)
                            }
                        } else {
                            handleError(throwable)
                        }
                    } finally {
                        // Runs on success, error and cancellation alike, so the progress indicator
                        // is always cleared.
                        progressLiveData.value = false
                    }
                }
            }
    }

    fun setActiveMonthAndYear(dateString: String) {
        // The string is parsed to epoch millis and loaded into a Calendar to split out month and
        // year.
        val convertedDate = dateString.convertStringDateToLong(DateFormats.YEAR_MONTH_DATE_FORMAT.format)
        val calendar = Calendar.getInstance().apply {
            time = Date(convertedDate)
        }
        // Calendar.MONTH is zero-based, so a March date gives activeMonthId 2.
        activeMonthId = calendar.get(Calendar.MONTH)
        activeYearId = calendar.get(Calendar.YEAR)
    }

    fun setActiveMonthType(monthType: BudgetOverviewMonthType) {
        activeMonthType = monthType
        // Also refills the spending types, which initialSpendingType depends on.
        populateSpendingTypes()
    }

    fun deleteExpense(expenseId: String) {
        // Follows the same confirmation, approval, success and error routing as
        // sendPlannedSpendingRequest.
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.deleteExpense(expenseId)
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }

                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }

                    response.responseCode?.toInt() in 200..399 -> {
                        val result: BudgetDeleteExpenseResponse = response.response!!
                        // postValue hands the body's deleted flag to observers on the main thread.
                        _expenseDeleted.postValue(result.deleted)
                    }

                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()

                    when {
                        response != null -> {
                            when {
                                checkForConfirmation(response) -> confirmationLiveData.value =
                                    response
                                checkForApproval(response) -> approvalLiveData.value = response
                                else -> handleError(response)
                            }
                        }
                        else -> handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The index is stored alongside the category so the picker can restore the highlighted row.
     */
    fun setSelectedCategory(category: BudgetCategory, index: Int) {
        _selectedCategory.value = category
        selectedCategoryIndex = index
        updateModifyNextButtonState()
    }

    fun setModifyType(modifyType: BudgetPlannedSpendingModifyType) {
        // Only the mode changes; the id and other fields keep their current values.
        this.modifyType = modifyType
    }

    fun setInitialPlannedSpending(plannedSpending: BudgetPlannedSpending) {
        initialPlannedSpending = plannedSpending
    }

    fun setSelectedCategory(selectedCategory: LiveData<BudgetCategory>) {
        // After this, the request reads the supplied LiveData, while setSelectedCategory(category,
        // index) and the button check keep writing and reading _selectedCategory.
        this.selectedCategory = selectedCategory
    }

    fun setSelectedSpendingType(data: LiveData<SpendingTypeModel>) {
        // The request then reads the type from the supplied LiveData;
        // setSelectedSpendingType(spendingType, index), initialSpendingType and the button check
        // keep using _selectedSpendingType.
        this.selectedSpendingType = data
    }
}

/*
 * Backs a loan entry form. On creation it starts five concurrent fetches from LoanRepository: loan
 * types, currencies, periods, minimum amount and maximum amount. Their results merge into one
 * immutable state exposed as a StateFlow. One-off signals such as fetched days, day errors, amount
 * errors and opening the summary go out on a SharedFlow instead. Each fetch sets the inherited
 * progress flag true on start and false in finally. HTTP 401 and 412 go to errorLiveData, and
 * bodies accepted by checkForConfirmation go to confirmationLiveData. The user's setters write to
 * the same state, which getSummary later reads.
 */
package al.com.bkt.mobile.ui.digitalloan.enterinfo

import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.dashboard.AmountResponse
import al.com.bkt.mobile.data.model.dashboard.CurrenciesResponse
import al.com.bkt.mobile.data.model.dashboard.LoanDaysResponse
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import al.com.bkt.mobile.data.model.dashboard.LoanTypesResponse
import al.com.bkt.mobile.data.model.dashboard.PeriodResponse
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.DateFormats
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

class DigitalLoanEnterInfoViewModel(private val loanRepository: LoanRepository) : BaseViewModel() {
    private val uiStateFlow: MutableStateFlow<DigitalLoanEnterInfoUiState> =
        MutableStateFlow(DigitalLoanEnterInfoUiState())
    val uiState: StateFlow<DigitalLoanEnterInfoUiState> = uiStateFlow.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, so the view must
     * be collecting before it triggers getDays or validateAmount.
     */
    private val uiEventFlow: MutableSharedFlow<DigitalLoanEnterInfoUiEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<DigitalLoanEnterInfoUiEvent> = uiEventFlow.asSharedFlow()

    /**
     * These launches run concurrently and may finish in any order. Each writes its own fields
     * through update, so no result overwrites another. getDays is not started here.
     */
    init {
        getLoanTypes()
        getCurrencies()
        getPeriods()
        fetchAmountMinimum()
        fetchAmountMaximum()
    }

    private fun fetchAmountMaximum() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val amountMaximum = loanRepository.getAmountMaximum()
                // A null response code fails the range check, as do codes such as 404. Unlike the
                // other fetches, there is no else branch here, so a failed reply leaves the
                // maximum unchanged and records no error.
                if (amountMaximum.responseCode?.toInt() in 200..399) {
                    // If the response is not an AmountResponse, the cast throws
                    // ClassCastException. That exception is caught below, and handleAmountError
                    // ignores it because it is not an HttpException.
                    val data = amountMaximum.response as AmountResponse
                    uiStateFlow.update { it.copy(maximumAmount = data.amount.orZero()) }
                }
            } catch (t: Throwable) {
                handleAmountError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    private fun fetchAmountMinimum() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val amountMinimum = loanRepository.getAmountMinimum()
                // Same check as the maximum fetch: a null or out-of-range code leaves
                // minimumAmount untouched and sets no error.
                if (amountMinimum.responseCode?.toInt() in 200..399) {
                    val data = amountMinimum.response as AmountResponse
                    uiStateFlow.update { it.copy(minimumAmount = data.amount.orZero()) }
                }
            } catch (t: Throwable) {
                handleAmountError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Amount failures never set a field error. Only HTTP 401/412 and confirmation bodies reach the
     * view. Non-HTTP throwables, and HTTP errors that are not confirmations, end here with no
     * visible effect.
     */
    private fun handleAmountError(t: Throwable) {
        if (t is HttpException) {
            if (t.code() == 401 || t.code() == 412) {
                errorLiveData.value = BaseError(
                    errorMessage = t.message(),
                    errorCode = t.code()
                )
            } else {
                val error = t.toBaseResponse()
                if (error != null && checkForConfirmation(error)) {
                    confirmationLiveData.value = error
                }
            }
        }
    }

    /**
     * The emit runs in viewModelScope, not coroutineScope, so a suspended emit waiting on
     * collectors does not delay the caller.
     */
    private fun emitEvent(event: DigitalLoanEnterInfoUiEvent): Job {
        return viewModelScope.launch {
            uiEventFlow.emit(event)
        }
    }

    fun getCurrencies() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val currencies = loanRepository.getCurrencies()
                if (currencies.responseCode?.toInt() in 200..399) {
                    val data = currencies.response as CurrenciesResponse
                    // first() throws NoSuchElementException on an empty list. That is not an
                    // HttpException, so the catch stores it in currencyError with a null body.
                    uiStateFlow.update {
                        it.copy(
                            currencyList = data.currencies,
                            selectedCurrency = data.currencies.first()
                        )
                    }
                    // A success clears any error left by an earlier failed call by storing an
                    // ErrorViewState of two nulls.
                    uiStateFlow.update { it.copy(currencyError = ErrorViewState(null, null)) }
                } else {
                    // The whole non-success reply is kept as the error body so the view can show
                    // what the server returned.
                    uiStateFlow.update { it.copy(currencyError = ErrorViewState(currencies, null)) }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 are checked first and return early, so these codes never produce
                    // a field error. The finally block still clears progress after the return.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                        return@launch
                    }
                    // If the error body parses and checkForConfirmation accepts it, the
                    // confirmation path replaces the field error. Otherwise the parsed body, which
                    // may be null, is stored together with the exception.
                    val error = e.toBaseResponse()
                    if (error != null && checkForConfirmation(error)) {
                        confirmationLiveData.value = error
                        return@launch
                    }
                    uiStateFlow.update { it.copy(currencyError = ErrorViewState(error, e)) }
                } else {
                    uiStateFlow.update { it.copy(currencyError = ErrorViewState(null, e)) }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Days are not kept in the state. They go out only as a SetDays event, so a collector that
     * subscribes after the emit never receives them.
     */
    fun getDays() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val days = loanRepository.getDays()
                if (days.responseCode?.toInt() in 200..399) {
                    val data = days.response as LoanDaysResponse
                    // The two emits run in separate coroutines, so SetDays and the cleared
                    // DayError reach collectors as two distinct events.
                    emitEvent(DigitalLoanEnterInfoUiEvent.SetDays(data.days))
                    emitEvent(DigitalLoanEnterInfoUiEvent.DayError(ErrorViewState(null, null)))
                } else {
                    emitEvent(DigitalLoanEnterInfoUiEvent.DayError(ErrorViewState(days, null)))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                        return@launch
                    }
                    val error = e.toBaseResponse()
                    if (error != null && checkForConfirmation(error)) {
                        confirmationLiveData.value = error
                        return@launch
                    }
                    emitEvent(DigitalLoanEnterInfoUiEvent.DayError(ErrorViewState(error, e)))
                } else {
                    emitEvent(DigitalLoanEnterInfoUiEvent.DayError(ErrorViewState(null, e)))
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Follows the same success, failure and catch path as getCurrencies, writing to loanTypeError.
     * The first type becomes the default selection, and an empty list throws
     * NoSuchElementException, which ends up in loanTypeError.
     */
    fun getLoanTypes() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val loanTypes = loanRepository.getLoanTypes()
                if (loanTypes.responseCode?.toInt() in 200..399) {
                    val data = loanTypes.response as LoanTypesResponse
                    uiStateFlow.update {
                        it.copy(
                            selectedType = data.loanTypes.first(),
                            availableTypes = data.loanTypes
                        )
                    }
                    uiStateFlow.update { it.copy(loanTypeError = ErrorViewState(null, null)) }
                } else {
                    uiStateFlow.update { it.copy(loanTypeError = ErrorViewState(loanTypes, null)) }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                        return@launch
                    }
                    val error = e.toBaseResponse()
                    if (error != null && checkForConfirmation(error)) {
                        confirmationLiveData.value = error
                        return@launch
                    }
                    uiStateFlow.update { it.copy(loanTypeError = ErrorViewState(error, e)) }
                } else {
                    uiStateFlow.update { it.copy(loanTypeError = ErrorViewState(null, e)) }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Only the period list is stored. selectedPeriod is not chosen here and keeps whatever
     * setSelectedPeriod last wrote.
     */
    fun getPeriods() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val periods = loanRepository.getPeriods()
                if (periods.responseCode?.toInt() in 200..399) {
                    val data = periods.response as PeriodResponse
                    uiStateFlow.update { it.copy(periods = data.periods) }
                    uiStateFlow.update { it.copy(periodError = ErrorViewState(null, null)) }
                } else {
                    uiStateFlow.update { it.copy(periodError = ErrorViewState(periods, null)) }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                        return@launch
                    }
                    val error = e.toBaseResponse()
                    if (error != null && checkForConfirmation(error)) {
                        confirmationLiveData.value = error
                        return@launch
                    }
                    uiStateFlow.update { it.copy(periodError = ErrorViewState(error, e)) }
                } else {
                    uiStateFlow.update { it.copy(periodError = ErrorViewState(null, e)) }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Builds the item from the current state snapshot. dayOfDate only ever holds a string that
     * setSelectedDate already parsed, so its toInt() here succeeds. A date that was never chosen
     * gives nulls for both date fields.
     */
    fun getSummary(): DigitalLoanEnterItem {
        return with(uiStateFlow.value) {
            DigitalLoanEnterItem(
                amount, selectedType, selectedPeriod,
                dayOfDate?.toInt(), selectedDate?.formatToViewTime(DateFormats.DAY_MONTH_FORMAT.format)
            )
        }
    }

    fun setAmount(amount: Amount) {
        uiStateFlow.update { it.copy(amount = amount) }
    }

    fun setSelectedCurrency(currency: Currency?) {
        uiStateFlow.update { it.copy(selectedCurrency = currency) }
    }

    /**
     * The chosen day is set in the next month. A day past that month's end is pinned to its last
     * day: "31" chosen in January gives the last day of February. A non-numeric string throws
     * NumberFormatException.
     */
    fun setSelectedDate(dayOfDate: String) {
        // The calendar starts from the current instant, so selectedDate also carries today's time
        // of day.
        val calendar = Calendar.getInstance()
        // Example: on 15 March with "31", the calendar moves to 1 March, then 1 April. April's
        // maximum is 30, so the date becomes 30 April.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.MONTH, 1)
        // dayOfDate.toInt() runs before the state update, so a non-numeric day throws and leaves
        // the state unchanged.
        calendar[Calendar.DAY_OF_MONTH] =
            minOf(dayOfDate.toInt(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        // The raw day string and the resolved date are stored together, so getSummary can report
        // both.
        uiStateFlow.update { it.copy(dayOfDate = dayOfDate, selectedDate = calendar.time) }
    }

    fun setSelectedLoanType(loanType: LoanFieldData) {
        uiStateFlow.update { it.copy(selectedType = loanType) }
    }

    fun setSelectedPeriod(period: Int) {
        uiStateFlow.update { it.copy(selectedPeriod = period) }
    }

    fun validateAmount() {
        // The check reads the state as it stands at call time. The outcome is returned only as a
        // one-off event, never written to the state.
        if (uiState.value.isAmountValidate()) {
            emitEvent(DigitalLoanEnterInfoUiEvent.OpenSummaryPage)
        } else {
            emitEvent(DigitalLoanEnterInfoUiEvent.AmountError)
        }
    }
}

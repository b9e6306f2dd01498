/*
 * Loads the list of received payment-request tickets and the details of a single ticket through
 * SmartPayRepository, and keeps a transaction filter that a bottom sheet can edit. getTickets and
 * getTicketDetails follow the same pattern. Each launches in coroutineScope, turns progress on,
 * calls the repository and treats codes 200..399 as success. On success the payload is mapped with
 * qrTicketMapper; otherwise an ErrorViewState goes to that call's own error stream. HTTP 401 or
 * 412 goes instead to the shared errorLiveData. The filter is held separately; removeFilter edits
 * it in place and then signals filterChangedEvent.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrTicketMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CategoryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.StatusItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class RequestsViewModel(
    private val repository: SmartPayRepository,
    private val stringProvider: StringProvider,
    private val qrTicketMapper: QrTicketMapper
) : BaseViewModel() {

    private val _ticketsLiveData = MutableLiveData<List<QrTicketModel>>()
    val ticketsLiveData: LiveData<List<QrTicketModel>>
        get() = _ticketsLiveData
    /**
     * Starts false, so an empty-state binding stays hidden until a successful load returns zero
     * tickets; error paths leave it unchanged.
     */
    val ticketsRequestsEmpty = ObservableBoolean(false)
    private val _ticketDetails = MutableLiveData<QrTicketModel>()
    val ticketDetails: LiveData<QrTicketModel>
        get() = _ticketDetails
    /**
     * A successful load posts ErrorViewState(null, null) here, so observers can clear an error
     * shown by an earlier attempt.
     */
    private val _errorTicketsLiveData = MutableLiveData<ErrorViewState>()
    val errorTicketsLiveData: LiveData<ErrorViewState>
        get() = _errorTicketsLiveData
    private val _errorTicketDetailsLiveData = MutableLiveData<ErrorViewState>()
    val errorTicketDetailsLiveData: LiveData<ErrorViewState>
        get() = _errorTicketDetailsLiveData
    /**
     * Holds no value until one is set; while empty, hasActiveFilter returns false and removeFilter
     * does nothing.
     */
    private val transactionFilter = MutableLiveData<TransactionFilter>()

    /**
     * Fires once after removeFilter stores the changed filter.
     */
    private val filterChangedEvent = SingleLiveEvent<Unit>()

    var detailTicketId = ""
    fun getTickets() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val baseResponse = repository.getTickets()

                // A null responseCode makes the range check false, so a response without a code is
                // treated as an error; for example 204 or 302 count as success, 400 does not.
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    // If a success code arrives without a body, this throws a
                    // NullPointerException, which the catch below reports as a non-HTTP error.
                    val response = baseResponse.response!!
                    _ticketsLiveData.value = qrTicketMapper.listMap(response.tickets)
                    // Uses the size of the raw ticket list rather than the mapped one.
                    ticketsRequestsEmpty.set(response.tickets.isEmpty())
                    _errorTicketsLiveData.value = ErrorViewState(null, null)
                } else {
                    _errorTicketsLiveData.value = ErrorViewState(baseResponse, null)
                }

            } catch (throwable: Throwable) {
                // HTTP failures are split three ways: security codes, responses the base class
                // asks to confirm, and ordinary errors.
                if (throwable is HttpException) {
                    // 401 and 412 are reported through the shared error channel
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        // Flagged securityError so the shared handler can tell these apart from
                        // ordinary failures.
                        errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                    } else {
                        // When the error body cannot be turned into a base response, the run block
                        // reports only the throwable.
                        throwable.toBaseResponse()?.let { baseResponse ->
                            if (checkForConfirmation(baseResponse)) {
                                // checkForConfirmation from BaseViewModel decides when an error
                                // response should prompt the user instead of appearing as an
                                // error.
                                confirmationLiveData.value = baseResponse
                            } else {
                                _errorTicketsLiveData.value = ErrorViewState(baseResponse, throwable)
                            }
                        } ?: run {
                            _errorTicketsLiveData.value = ErrorViewState(null, throwable)
                        }
                    }
                } else {
                    _errorTicketsLiveData.value = ErrorViewState(null, throwable)

                }

            } finally {
                // Runs on success, failure and cancellation alike, so the progress indicator
                // cannot stay on.
                progressLiveData.value = false
            }
        }
    }

    /**
     * When a filter is active it returns the stored instance itself, so changes made by the bottom
     * sheet alter the kept filter; otherwise each call builds a fresh initial filter.
     */
    fun getTransactionFilterForBottomSheet(): TransactionFilter {
        return if (hasActiveFilter()) {
            transactionFilter.value!!
        } else {
            TransactionFilter.createInitialFilter(stringProvider)
        }
    }


    /**
     * A filter counts as active if any criterion is set; endDate is not checked, only startDate.
     * For example, a filter with only maxAmount set returns true, and one with every item
     * unselected and no dates or amounts returns false.
     */
    fun hasActiveFilter(): Boolean {
        transactionFilter.value?.let {
            val currenciesSelected = it.currencies.filter { item -> item.isSelected }
            val typesSelected = it.types.filter { item -> item.isSelected }
            val statusesSelected = it.statuses.filter { item -> item.isSelected }
            val categoriesSelected = it.categories.filter { item -> item.isSelected }
            return it.startDate != null || it.minAmount != null || it.maxAmount != null || currenciesSelected.isNotEmpty()
                    || typesSelected.isNotEmpty() || statusesSelected.isNotEmpty() || categoriesSelected.isNotEmpty()
        } ?: run {
            return false
        }
    }

    /**
     * Each branch changes the stored filter in place through also and yields it, or null when no
     * filter exists. Date and amount items clear both bounds of their range. List items unselect
     * only the first entry whose name matches, and nothing changes when no name matches.
     */
    fun removeFilter(item: FilterItem) {
        val filter = when (item) {
            is DateRangeItem -> {
                transactionFilter.value?.also { filter ->
                    filter.dateSelectionIndex = null
                    filter.startDate = null
                    filter.endDate = null
                }
            }
            is AmountRangeItem -> {
                transactionFilter.value?.also { filter ->
                    filter.minAmount = null
                    filter.maxAmount = null
                }
            }
            is CurrencyItem -> {
                transactionFilter.value?.also { filter ->
                    filter.currencies.firstOrNull { currency -> currency.name == item.name }?.isSelected = false
                }
            }
            is TypeItem -> {
                transactionFilter.value?.also { filter ->
                    filter.types.firstOrNull { type -> type.name == item.name }?.isSelected = false
                }
            }
            is StatusItem -> {
                transactionFilter.value?.also { filter ->
                    filter.statuses.firstOrNull { status -> status.name == item.name }?.isSelected = false
                }
            }
            is CategoryItem -> {
                transactionFilter.value?.also { filter ->
                    filter.categories.firstOrNull { category -> category.name == item.name }?.isSelected = false
                }
            }
        }

        // The same instance is assigned back so LiveData observers are notified of the change; the
        // event fires even if no entry matched.
        filter?.let {
            transactionFilter.value = it
            filterChangedEvent.value = Unit
        }
    }

    /**
     * Mirrors getTickets but writes to _ticketDetails and its own error stream. On failure the
     * previously loaded ticket stays in _ticketDetails.
     */
    fun getTicketDetails(ticketId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val baseResponse = repository.getTicketDetails(ticketId)

                // Uses the same 200..399 rule as getTickets, so a missing code is treated as an
                // error.
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val response = baseResponse.response!!
                    _ticketDetails.value = qrTicketMapper.map(response.ticket)
                    _errorTicketDetailsLiveData.value = ErrorViewState(null, null)
                } else {
                    _errorTicketDetailsLiveData.value = ErrorViewState(baseResponse, null)
                }

            } catch (throwable: Throwable) {
                // Same three-way HTTP split as in getTickets, with ordinary errors routed to the
                // details error stream.
                if (throwable is HttpException) {
                    // 401 and 412 are reported through the shared error channel
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                    } else {
                        throwable.toBaseResponse()?.let { baseResponse ->
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                            } else {
                                _errorTicketDetailsLiveData.value = ErrorViewState(baseResponse, throwable)
                            }
                        } ?: run {
                            _errorTicketDetailsLiveData.value = ErrorViewState(null, throwable)
                        }
                    }
                } else {
                    _errorTicketDetailsLiveData.value = ErrorViewState(null, throwable)

                }

            } finally {
                // Shares progressLiveData with getTickets, so if both run at once the first one to
                // finish turns progress off.
                progressLiveData.value = false
            }
        }
    }
}

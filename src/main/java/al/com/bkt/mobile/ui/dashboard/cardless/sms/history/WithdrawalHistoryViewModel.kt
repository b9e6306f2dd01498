/*
 * Loads the cardless SMS withdrawal history from the repository using date and amount filters,
 * keeps the raw withdrawals, and publishes them as display items sorted newest first through
 * LiveData. A first load starts at construction with a default filter, and callers start later
 * loads by passing a filter. A text search narrows the last loaded list by account number or ATM
 * name without a new request, and any non-empty query is applied again after each successful load.
 * Failures go to one of three places: the shared session error stream, the confirmation stream, or
 * this screen's error state.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms.history

import al.com.bkt.mobile.data.model.cardless.SmsWithdrawal
import al.com.bkt.mobile.data.model.cardless.WithdrawalHistoryResponse
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.extensions.convertTimestampToDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalItem
import al.com.bkt.mobile.ui.dashboard.cardless.sms.history.filter.WithdrawalHistoryFilter
import al.com.bkt.mobile.ui.dashboard.cardless.sms.mapToWithdrawalItem
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.convertStringDateToDate

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.net.HttpURLConnection

import kotlinx.coroutines.launch

import retrofit2.HttpException

class WithdrawalHistoryViewModel(
    private val repository: CardlessRepository,
    private val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    private val historyData: MutableLiveData<List<SmsWithdrawalItem>> = MutableLiveData()
    val historyLiveData: LiveData<List<SmsWithdrawalItem>> get() = historyData

    private val errorData = MutableLiveData<ErrorViewState?>()
    val errorViewState: LiveData<ErrorViewState?> get() = errorData

    private val filterData: MutableLiveData<WithdrawalHistoryFilter> = MutableLiveData()
    val filterLiveData: LiveData<WithdrawalHistoryFilter> get() = filterData

    val loadingState = ObservableBoolean(true)
    val emptyState = ObservableBoolean(false)

    /**
     * Current filter that getFilters and isFilterApplied read; setFilters replaces it, but
     * getHistory uses only the filter passed to it.
     */
    internal var filters: WithdrawalHistoryFilter = WithdrawalHistoryFilter()

    /**
     * Raw withdrawals from the last successful load, which searchHistory filters; each successful
     * response replaces the whole list.
     */
    private val withdrawals = mutableListOf<SmsWithdrawal>()

    /**
     * Last search text. An empty value means no search, so a successful load posts the full list.
     */
    var searchQuery = ""
        private set

    init {
        // Runs with a default filter as soon as the view model exists, which is why loadingState
        // starts as true.
        getHistory(filters)
    }

    fun getHistory(filters: WithdrawalHistoryFilter) {
        // Defaults of the shared async/error handling: no progress indicator, session errors reported
        val reportSessionError = true
        val showProgress = false
        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true
                loadingState.set(true)

                // The first three arguments are always null. Dates are sent as date-only strings,
                // amounts are sent as strings, and any unset filter field is passed as null.
                val response = repository.getWithdrawalHistory(
                    null,
                    null,
                    null,
                    filters.startDate?.convertTimestampToDate(
                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format
                    ),
                    filters.endDate?.convertTimestampToDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format),
                    filters.minAmount?.toString(),
                    filters.maxAmount?.toString()
                )
                // A null responseCode makes the range check false and falls to the error branch.
                // For example, "204" counts as success and "400" does not. A non-numeric code
                // makes toInt throw, which the Throwable catch below handles.
                if (response.responseCode?.toInt() in 200 until 400) {
                    // If the body is null, the double-bang throws, and the catch reports it as a
                    // generic error.
                    val responseBody = response.response!! as WithdrawalHistoryResponse

                    withdrawals.clear()
                    withdrawals.addAll(responseBody.withdrawals)
                    loadingState.set(false)
                    // Applies the active query again so the new data posts the same filtered view
                    // the user last saw.
                    if (searchQuery.isNotEmpty()) {
                        searchHistory(searchQuery)
                    } else {
                        // sortedByDescending treats a null date key as smallest, so withdrawals
                        // with no parseable transaction date end up last.
                        historyData.postValue(responseBody.withdrawals
                            .map {
                                it.mapToWithdrawalItem(
                                    false,
                                    drawableProvider,
                                    stringProvider
                                )
                            }.sortedByDescending { smsWithdrawalItem ->
                                smsWithdrawalItem.transactionDate?.convertStringDateToDate(
                                    DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
                                )
                            }
                        )
                    }

                    // An ErrorViewState with both parts null marks a successful load for observers
                    // of errorViewState.
                    errorData.value = ErrorViewState(null, null)

                } else {
                    // A completed call whose code falls outside 200 to 399 passes the whole
                    // response to the error state.
                    errorData.value = ErrorViewState(response, null)
                    loadingState.set(false)
                    emptyState.set(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    when {
                        (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED || e.code() == HttpURLConnection.HTTP_PRECON_FAILED) && reportSessionError -> {
                            errorLiveData.value = BaseError(
                                errorMessage = e.message(),
                                errorCode = e.code())
                        }

                        else -> {
                            // For other HTTP errors, the error body is parsed.
                            // checkForConfirmation then decides whether it goes to the
                            // confirmation stream instead of being shown as an error.
                            val baseResponse = e.toBaseResponse()
                            if (baseResponse != null) {
                                if (checkForConfirmation(baseResponse)) {
                                    confirmationLiveData.value = baseResponse
                                } else {
                                    errorData.value = ErrorViewState(baseResponse, e)
                                    loadingState.set(false)
                                    emptyState.set(false)
                                }
                            } else {
                                errorData.value = ErrorViewState(null, e)
                                loadingState.set(false)
                                emptyState.set(false)
                            }
                        }
                    }
                } else {
                    // Non-HTTP failures, including exceptions thrown inside the try block, reach
                    // the error state with the throwable and no response.
                    errorData.value = ErrorViewState(null, e)
                    loadingState.set(false)
                    emptyState.set(false)
                }
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    fun getFilters(): WithdrawalHistoryFilter {
        return filters
    }

    fun isFilterApplied(): Boolean {
        // The filter counts as applied if any one of these five fields is set.
        return filters.dateSelectionIndex != null || filters.startDate != null || filters.endDate != null
                || filters.minAmount != null || filters.maxAmount != null
    }

    fun searchHistory(query: String) {
        searchQuery = query
        // The match is case-insensitive. An empty query matches every withdrawal because
        // contains("") is true, so clearing the search restores the full list.
        val filteredList = withdrawals.filter {
            it.accountNumber.contains(searchQuery, ignoreCase = true) ||
                    it.atmName.contains(searchQuery, ignoreCase = true)
        }.map {
            it.mapToWithdrawalItem(
                false,
                drawableProvider,
                stringProvider
            )
        }.sortedByDescending { smsWithdrawalItem ->
            smsWithdrawalItem.transactionDate?.convertStringDateToDate(
                DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
            )
        }
        // postValue lets this run from any thread, and it is also called from inside the load
        // coroutine.
        historyData.postValue(filteredList)
    }

    fun setFilters(filter: WithdrawalHistoryFilter) {
        // Stores and publishes the filter but does not reload; a new fetch happens only when
        // getHistory is called.
        filters = filter
        filterData.postValue(filter)
    }
}

/*
 * Adds a list of pending money requests to the mobile beneficiary list screen it inherits from.
 * getMoneyRequests fetches the requests, turns each into an item, sorts them newest first, and
 * then publishes the list along with a count text, a formatted total, a size and a visibility
 * flag. Failures go to a separate request error stream, except HTTP 401 and 412, which go to the
 * inherited security error. searchRequests filters a cached sorted copy, so it finds nothing until
 * a fetch has succeeded. The showProgress argument decides whether the inherited full-screen
 * progress or loadingStateRequests shows the loading.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileBeneficiaryListViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class MoneyRequestBeneficiaryListViewModel(
    contactRepository: ContactRepository,
    private val moneyRequestRepository: MoneyRequestRepository,
    private val stringProvider: StringProvider,
    mobileBeneficiaryPagingRepository: MobileBeneficiaryPagingRepository
) : TransferToMobileBeneficiaryListViewModel(contactRepository, stringProvider, mobileBeneficiaryPagingRepository) {
    private val _moneyRequestsLiveData = MutableLiveData<List<MoneyRequestItem>>()
    /**
     * This is the same object as the private field, so writes from both the fetch and the search
     * reach the same observers.
     */
    val moneyRequestsLiveData: MutableLiveData<List<MoneyRequestItem>> = _moneyRequestsLiveData
    private val _errorGetMoneyRequestLiveData = MutableLiveData<ErrorViewState>()
    val errorGetMoneyRequestLiveData: LiveData<ErrorViewState> get() = _errorGetMoneyRequestLiveData

    val countOfMoneyRequests: ObservableField<String> = ObservableField()
    val moneyRequestsAmount: ObservableField<String> = ObservableField()

    val requestsSize = ObservableField<Int>()
    val showRequests = ObservableField(false)

    /**
     * Holds the unfiltered, sorted result of the last successful fetch. The search filters this
     * list instead of the LiveData, so a later query can bring back items that an earlier query
     * hid.
     */
    private val moneyRequestItems = mutableListOf<MoneyRequestItem>()

    /**
     * Starts as true, so the list shows its loading state before the first fetch finishes.
     */
    val loadingStateRequests = ObservableBoolean(true)

    fun getMoneyRequests(showProgress: Boolean = false) {
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                // Without the full-screen progress, the list shows its own loading state
                if (!showProgress) {
                    loadingStateRequests.set(true)
                }
                val response = moneyRequestRepository.pendingMoneyRequest()
                // A null code fails the range check and takes the error branch. A code such as
                // "204" passes. A code that is not a number throws, and the generic catch handles
                // it.
                if (response.responseCode?.toInt() in 200..399 == true) {
                    val data: MoneyRequestResponse =
                        response.response!! as MoneyRequestResponse
                    val list = data.moneyRequests ?: emptyList()
                    val moneyRequestsList: MutableList<MoneyRequestItem> = emptyList<MoneyRequestItem>().toMutableList()
                    list.forEach { moneyRequest: MoneyRequest ->
                        val moneyRequestItem: MoneyRequestItem? = moneyRequest.mapToMoneyRequest()
                        if (moneyRequestItem != null) {
                            moneyRequestsList.add(moneyRequestItem)
                        }
                    }
                    requestsSize.set(moneyRequestsList.size)
                    val count = stringProvider.getMoneyRequestListCount(moneyRequestsList.size)
                    // A missing total is formatted as zero, and a missing currency is passed on as
                    // an empty string.
                    val totalAmount = stringProvider.moneyFormat(data.totalAmount.orZero(), data.currency ?: "")
                    moneyRequestItems.clear()
                    // The cache and the published list are each sorted by registrationDate, newest
                    // first. This is why search results keep the same order.
                    moneyRequestItems.addAll(moneyRequestsList.sortedByDescending { item -> item.registrationDate })
                    _moneyRequestsLiveData.value = moneyRequestsList.sortedByDescending { list -> list.registrationDate }
                    countOfMoneyRequests.set(count)
                    moneyRequestsAmount.set(totalAmount)
                    requestsSize.set(moneyRequestsList.size)
                    showRequests.set(true)
                    // An empty error state is published on success, which replaces any earlier
                    // error shown by observers.
                    _errorGetMoneyRequestLiveData.value = ErrorViewState(null, null)
                    if (!showProgress) {
                        loadingStateRequests.set(false)
                    }
                } else {
                    _errorGetMoneyRequestLiveData.value = ErrorViewState(response, null)
                    if (!showProgress) {
                        loadingStateRequests.set(false)
                    }
                }
            } catch (t: Throwable) {
                when (t) {
                    is HttpException -> {
                        when (t.code()) {
                            // These codes are marked as security errors on the inherited
                            // errorLiveData. This branch leaves the loading flag alone; the
                            // finally block clears it.
                            401, 412 -> {
                                errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                            }
                            else -> {
                                t.toBaseResponse()?.let { baseResponse ->
                                    if (checkForConfirmation(baseResponse)) {
                                        confirmationLiveData.value = baseResponse
                                    } else {
                                        _errorGetMoneyRequestLiveData.value = ErrorViewState(baseResponse, t)
                                        if (!showProgress) {
                                            loadingStateRequests.set(false)
                                        }
                                    }
                                } ?: run {
                                    _errorGetMoneyRequestLiveData.value = ErrorViewState(null, t)
                                    if (!showProgress) {
                                        loadingStateRequests.set(false)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        _errorGetMoneyRequestLiveData.value = ErrorViewState(null, t)
                        if (!showProgress) {
                            loadingStateRequests.set(false)
                        }
                    }
                }
            } finally {
                // This block runs after success, error and exception alike, so the loading
                // indicator chosen at the start is always turned off.
                if (showProgress) {
                    progressLiveData.value = false
                } else {
                    loadingStateRequests.set(false)
                }
            }
        }
    }

    fun searchRequests(query: String) {
        // This is a case-insensitive substring match on the user's name, so an empty query returns
        // every cached item.
        val filteredNames = moneyRequestItems.filter { it.user.name.contains(query, ignoreCase = true) }
        _moneyRequestsLiveData.value = filteredNames
    }

    fun toggleRequests() {
        // A null value is treated like false, so the toggle then sets the flag to true.
        if (showRequests.get() == true) {
            showRequests.set(false)
        } else {
            showRequests.set(true)
        }
    }
}

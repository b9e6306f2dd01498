/*
 * Loads beneficiary lists from BeneficiaryRepository in coroutines and publishes them to the UI
 * through LiveData, with ObservableBoolean loading flags. There are two independent flows, the
 * list for one transfer type and the most-frequent list, and each has its own data, error and
 * loading channels. The transfer-type flow also fills a backing list that searchBeneficiaries
 * filters locally, and the result is posted on the same LiveData. Searching therefore only has
 * data after a successful getBeneficiariesForTransferType call; before that it posts an empty
 * list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Assigns LiveData.value directly inside launched coroutines, so coroutineScope must resume on the
 * main thread, where LiveData allows synchronous assignment.
 */
class BeneficiaryListViewModel(
    private val beneficiaryRepository: BeneficiaryRepository,
) : BaseViewModel() {

    /**
     * Carries both the full list from a successful load and every later search result, so
     * observers cannot tell the two apart.
     */
    private val beneficiariesLiveData = MutableLiveData<List<Beneficiary>>()
    private val frequentBeneficiariesLiveData = MutableLiveData<List<Beneficiary>>()
    private val accountsLiveData = MutableLiveData<AccountResponse>()
    private val errorBeneficiariesLiveData = MutableLiveData<ErrorViewState>()
    private val errorMostFrequentBeneficiariesLiveData = MutableLiveData<ErrorViewState>()
    /**
     * Backing list for search; only a successful transfer-type load replaces it, so after a failed
     * load it keeps the previous contents.
     */
    private val allBeneficiaries = mutableListOf<Beneficiary>()

    /**
     * Not assigned in this class; reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedBeneficiary: BeneficiaryItem

    /**
     * Both loading flags start true, so a bound view shows loading before the first request is
     * made.
     */
    private val loadingStateAllBeneficiaries = ObservableBoolean(true)
    private val loadingStateMostFrequentBeneficiaries = ObservableBoolean(true)
    private val showExpiredIdMessage = ObservableBoolean(false)

    fun getBeneficiariesLiveData(): LiveData<List<Beneficiary>> = beneficiariesLiveData
    fun getFrequentBeneficiariesLiveData(): LiveData<List<Beneficiary>> =
        frequentBeneficiariesLiveData

    fun getAccountsLiveData(): LiveData<AccountResponse> = accountsLiveData
    fun getErrorBeneficiariesLiveData(): LiveData<ErrorViewState> = errorBeneficiariesLiveData
    fun getErrorMostFrequentBeneficiariesLiveData(): LiveData<ErrorViewState> =
        errorMostFrequentBeneficiariesLiveData

    fun getLoadingStateAllBeneficiaries(): ObservableBoolean = loadingStateAllBeneficiaries
    fun getLoadingStateMostFrequentBeneficiaries(): ObservableBoolean =
        loadingStateMostFrequentBeneficiaries

    fun getShowExpiredIdMessage(): ObservableBoolean = showExpiredIdMessage

    /**
     * Sets the loading flag, fetches, and then takes one of three outcomes: data and a cleared
     * error, an error state, or a hand-off to the base class's security or confirmation LiveData.
     */
    fun getBeneficiariesForTransferType(type: String) {
        coroutineScope.launch {
            try {
                loadingStateAllBeneficiaries.set(true)
                val response = beneficiaryRepository.getBeneficiariesForTransferType(type)
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // If this conversion throws, the catch block reports it as a generic error
                    // with no response attached.
                    val code = responseCode.toInt()
                    // Treats 200 through 399 as success, so 204 goes to the data branch and 400
                    // goes to the error branch.
                    if (code in 200 until 400) {
                        val beneficiaries = ArrayList<Beneficiary>()
                        // A null response body throws here and reaches the catch below as a
                        // non-HTTP error.
                        beneficiaries.addAll(
                            response.response!!.beneficiaries.map { it.mapToBeneficiaryItem() }
                        )

                        // Store all beneficiaries
                        allBeneficiaries.clear()
                        // The backing list holds the same items but is a separate list from the
                        // one posted below, so clearing it on a later load does not empty what
                        // observers received.
                        allBeneficiaries.addAll(beneficiaries)

                        beneficiariesLiveData.value = beneficiaries
                        loadingStateAllBeneficiaries.set(false)
                        // Posting an all-null ErrorViewState after success lets observers drop any
                        // error shown by an earlier attempt.
                        errorBeneficiariesLiveData.value = ErrorViewState(null, null)
                    } else {
                        errorBeneficiariesLiveData.value = ErrorViewState(response, null)
                        loadingStateAllBeneficiaries.set(false)
                    }
                } else {
                    errorBeneficiariesLiveData.value = ErrorViewState(response, null)
                    loadingStateAllBeneficiaries.set(false)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized or precondition-failed responses go to the shared error handler
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        // This branch returns without clearing the loading flag, so it stays true
                        // while the shared handler takes over.
                        errorLiveData.value = BaseError(
                            errorMessage = throwable.message(),
                            errorCode = throwable.code(),
                            securityError = true)
                        return@launch
                    }
                    // Parses the HTTP error body into a response object; a null result leads to an
                    // error carrying only the exception.
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        // When the base class decides the error needs user confirmation, the
                        // response goes to confirmationLiveData and the loading flag is left
                        // unchanged.
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                            return@launch
                        }
                        errorBeneficiariesLiveData.value = ErrorViewState(baseResponse, throwable)
                        loadingStateAllBeneficiaries.set(false)
                    } else {
                        errorBeneficiariesLiveData.value = ErrorViewState(null, throwable)
                        loadingStateAllBeneficiaries.set(false)
                    }
                } else {
                    // Covers network failures and the conversion or null-body failures from the
                    // try block.
                    errorBeneficiariesLiveData.value = ErrorViewState(null, throwable)
                    loadingStateAllBeneficiaries.set(false)
                }
            }
        }
    }

    /**
     * Follows the same outcome rules as getBeneficiariesForTransferType but with "ACCOUNT" as the
     * fixed argument. It never touches the backing list, so these results are not searchable.
     */
    fun getMostFrequentBeneficiaries() {
        coroutineScope.launch {
            try {
                loadingStateMostFrequentBeneficiaries.set(true)
                val response = beneficiaryRepository.getMostFrequentBeneficiaries(
                    adjustIsFree = "ACCOUNT",
                )
                val responseCode = response.responseCode
                if (responseCode != null) {
                    val code = responseCode.toInt()
                    if (code in 200 until 400) {
                        val beneficiaries = ArrayList<Beneficiary>()
                        beneficiaries.addAll(
                            response.response!!.beneficiaries.map { it.mapToBeneficiaryItem() }
                        )

                        // Posts a new list on each success, replacing the previous most-frequent
                        // list outright.
                        frequentBeneficiariesLiveData.value = beneficiaries
                        loadingStateMostFrequentBeneficiaries.set(false)
                        errorMostFrequentBeneficiariesLiveData.value = ErrorViewState(null, null)
                    } else {
                        loadingStateMostFrequentBeneficiaries.set(false)
                        errorMostFrequentBeneficiariesLiveData.value = ErrorViewState(response, null)
                    }
                } else {
                    loadingStateMostFrequentBeneficiaries.set(false)
                    errorMostFrequentBeneficiariesLiveData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized or precondition-failed responses go to the shared error handler
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = throwable.message(),
                            errorCode = throwable.code(),
                            securityError = true)
                        return@launch
                    }
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                            return@launch
                        }
                        loadingStateMostFrequentBeneficiaries.set(false)
                        errorMostFrequentBeneficiariesLiveData.value =
                            ErrorViewState(baseResponse, throwable)
                    } else {
                        loadingStateMostFrequentBeneficiaries.set(false)
                        errorMostFrequentBeneficiariesLiveData.value = ErrorViewState(null, throwable)
                    }
                } else {
                    loadingStateMostFrequentBeneficiaries.set(false)
                    errorMostFrequentBeneficiariesLiveData.value = ErrorViewState(null, throwable)
                }
            }
        }
    }

    companion object

    /**
     * Runs synchronously on the caller's thread and assigns LiveData.value, so it must be called
     * from the main thread.
     */
    fun searchBeneficiaries(query: String) {
        // If query is empty, show all beneficiaries, otherwise filter
        val filteredList = if (query.isEmpty()) {
            // An empty query posts a copy of the backing list, so the next successful load, which
            // clears and refills the backing list, does not change what observers already hold.
            allBeneficiaries.toList()
        } else {
            // Only BeneficiaryItem entries can match. For example, the query "an" matches the
            // nickname "Ana" because case is ignored, while an entry whose nickname and
            // nameSurname are both null never matches.
            allBeneficiaries.filter { beneficiary ->
                when (beneficiary) {
                    is BeneficiaryItem -> {
                        beneficiary.nickname?.contains(query, ignoreCase = true) == true ||
                            beneficiary.nameSurname?.contains(query, ignoreCase = true) == true
                    }
                    else -> false
                }
            }
        }
        // Overwrites whatever the last load posted. A later successful load in turn replaces these
        // results with the full list, discarding the active filter.
        beneficiariesLiveData.value = filteredList
    }
}

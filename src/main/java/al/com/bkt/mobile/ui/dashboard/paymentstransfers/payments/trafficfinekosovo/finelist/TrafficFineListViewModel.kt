/*
 * Loads traffic fine data through the repository and exposes the results as LiveData and
 * observable flags. getFineDetails fetches one fine by number. Confirmation and approval responses
 * go to the base class LiveData, a 200–399 code becomes a details event, and anything else goes to
 * error handling, with the shared progress flag set around the call. getFineTransactions refills
 * transactionList with the full result and publishes only its first three entries. It reports
 * failures on its own error LiveData and clears its loading flag on each path.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist

import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransaction
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransactionsResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TrafficFineListViewModel(
    val repository: TrafficFinesRepository,
    val stringProvider: StringProvider
) :
    BaseViewModel() {

    private val _fineTransactionsLiveData = MutableLiveData<List<FineTransaction>>()
    val fineTransactionsLiveData: LiveData<List<FineTransaction>>
        get() = _fineTransactionsLiveData
    /**
     * Holds the full list from the last successful getFineTransactions. It is cleared and refilled
     * each time, so a failed call leaves the previous contents in place.
     */
    val transactionList = mutableListOf<FineTransaction>()
    val hasTransactionAvailable = ObservableBoolean(false)
    private val _errorTransactionsLiveData = MutableLiveData<ErrorViewState>()
    val errorTransactionsLiveData: LiveData<ErrorViewState>
        get() = _errorTransactionsLiveData

    private val _paymentDetailsLiveData = SingleLiveEvent<FineDetails>()
    val paymentDetailsLiveData: LiveData<FineDetails> = _paymentDetailsLiveData


    /**
     * Starts true, so the transactions area reads as loading before the first getFineTransactions
     * call finishes.
     */
    private val _transactionsLoadingState = ObservableBoolean(true)
    val transactionsLoadingState = _transactionsLoadingState

    fun getFineDetails(fineNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = repository.getFineDetailsKosovo(fineNumber)

                when {
                    // Confirmation and approval are checked before the status code, so a 2xx
                    // response that needs either never reaches the details event.
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    // A null responseCode gives null here, which is not in 200..399, so it falls
                    // to setErrorLiveData. The !! cast throws if the payload is null or not
                    // FineDetails, and the catch block then handles it.
                    response.responseCode?.toInt() in 200..399 -> {
                        _paymentDetailsLiveData.value = response.response!! as FineDetails
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }

            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // An HTTP error body can still ask for confirmation or approval, so it is
                    // parsed and routed like a normal response. If toBaseResponse returns null,
                    // the raw exception goes to handleError instead.
                    val errorResponse = ex.toBaseResponse()
                    errorResponse?.let { response ->
                        when {
                            checkForConfirmation(response) -> {
                                confirmationLiveData.value = response
                            }
                            checkForApproval(response) -> {
                                approvalLiveData.value = response
                            }
                            else -> {
                                handleError(response)
                            }
                        }
                    } ?: run {
                        handleError(ex)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                // Runs after success, error and exception alike, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun getFineTransactions() {
        coroutineScope.launch {
            try {
                _transactionsLoadingState.set(true)
                val response = repository.getFineTransactions()

                if (response.responseCode?.toInt() in 200..399) {
                    (response.response!! as FineTransactionsResponse).transactions.apply {
                        // Set from the fresh list before it is copied. An empty result sets it to
                        // false and leaves transactionList empty.
                        hasTransactionAvailable.set(isNotEmpty())
                        transactionList.clear()
                        transactionList.addAll(this)
                    }

                    // For example, with 5 transactions this publishes the first 3, while
                    // transactionList keeps all 5.
                    _fineTransactionsLiveData.value = transactionList.take(3)
                    _transactionsLoadingState.set(false)
                } else {
                    _errorTransactionsLiveData.value = ErrorViewState(response, null)
                    _transactionsLoadingState.set(false)
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // Unauthorized or precondition failed: report it as a session error and stop
                    if (ex.code() == 401 || ex.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = ex.message(),
                            errorCode = ex.code(),
                            securityError = true
                        )
                        // This method has no finally block, so every exit, including each early
                        // return, clears the loading flag itself.
                        _transactionsLoadingState.set(false)
                        return@launch
                    }

                    val baseResponse = ex.toBaseResponse()
                    if (baseResponse != null) {
                        // Only confirmation is checked here. An approval response falls through to
                        // the transactions error state.
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                            _transactionsLoadingState.set(false)
                            return@launch
                        }
                        // The parsed body and the exception are both passed, so the error view can
                        // use either.
                        _errorTransactionsLiveData.value = ErrorViewState(baseResponse, ex)
                        _transactionsLoadingState.set(false)
                    } else {
                        _errorTransactionsLiveData.value = ErrorViewState(null, ex)
                        _transactionsLoadingState.set(false)
                    }
                } else {
                    _errorTransactionsLiveData.value = ErrorViewState(null, ex)
                    _transactionsLoadingState.set(false)
                }
            }
        }
    }
}

/*
 * Holds an amount and sends it in a ticket-creation request for a given id. The outcome is
 * reported through a loading flag, an error view state and a ticket-creation event. createTicket
 * runs on the base coroutineScope and raises the loading flag. It then clears any earlier error
 * state and calls the repository with the id, an empty string and the current amount. A response
 * code from 200 to 399 publishes the payload as the event. Other codes and thrown errors go to the
 * error view state, the confirmation stream or the base error stream.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.specifyamount

import al.com.bkt.mobile.data.model.smartpos.CreateTicketRequest
import al.com.bkt.mobile.data.model.smartpos.CreateTicketResponse
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SpecifyAmountViewModel(
    private val repository: SmartPosRepository
) : BaseViewModel() {

    val loadingState = ObservableBoolean(false)

    private val mutableErrorViewState = MutableLiveData<ErrorViewState>()
    val errorViewStateLiveData: LiveData<ErrorViewState> = mutableErrorViewState

    private val mutableTicketCreationEvent = SingleLiveEvent<CreateTicketResponse>()
    val ticketCreationEvent: LiveData<CreateTicketResponse> = mutableTicketCreationEvent

    /**
     * Starts at 0.0 rather than null and is read by createTicket when the request is built, so
     * setAmount must run first for any non-zero amount to be sent.
     */
    var amount: Double? = 0.0
        internal set

    fun setAmount(value: Double) {
        amount = value
    }

    fun createTicket(id: String) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                // Clearing the error view here means a message from an earlier attempt is not left
                // on screen while the new request runs.
                mutableErrorViewState.value = ErrorViewState(null, null)

                val response = repository.createPosTicket(CreateTicketRequest(id, "", amount!!))
                val responseCode = response.responseCode

                // The code must be present and within 200..399: 204 or 302 takes the success path,
                // while 400 or a missing code goes to the else branch.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val responsePayload = response.response!! as CreateTicketResponse
                    mutableTicketCreationEvent.postValue(responsePayload)
                    loadingState.set(false)
                    ErrorViewState(null, null).let { state ->
                        if (state.isError) {
                            loadingState.set(false)
                            mutableErrorViewState.postValue(state)
                        }
                    }
                } else {
                    ErrorViewState(response, null).let { state ->
                        if (state.isError) {
                            loadingState.set(false)
                            mutableErrorViewState.postValue(state)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Status 401 or 412 goes to the shared error stream as a BaseError with its last
                // flag true, and the launch returns before any error view state is built.
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value =
                        BaseError(null, e.message(), e.code(), true)
                    loadingState.set(false)
                    return@launch
                }

                // Only HTTP failures are converted to a response body; any other throwable is
                // turned into an error view state from the exception alone.
                val baseResponse = if (e is HttpException) e.toBaseResponse() else null
                if (baseResponse != null) {
                    // A response that checkForConfirmation accepts goes to the confirmation stream
                    // instead of being shown as an error.
                    if (checkForConfirmation(baseResponse)) {
                        loadingState.set(false)
                        confirmationLiveData.value = baseResponse
                    } else {
                        ErrorViewState(baseResponse, e).let { state ->
                            if (state.isError) {
                                loadingState.set(false)
                                mutableErrorViewState.postValue(state)
                            }
                        }
                    }
                } else {
                    ErrorViewState(null, e).let { state ->
                        if (state.isError) {
                            loadingState.set(false)
                            mutableErrorViewState.postValue(state)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Fetches the consent list through ConsentRepository and exposes the mapped items, a loading flag
 * and an error state to observers. getConsentList launches on coroutineScope, posts an
 * ErrorViewState with neither response nor exception, then sorts the outcome: a 200–399 code is
 * mapped into list items, while any other code, a missing code or a thrown error becomes an
 * ErrorViewState. HTTP 401 and 412 instead go to errorLiveData as a security error, and error
 * bodies that checkForConfirmation accepts go to confirmationLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.list

import al.com.bkt.mobile.data.model.consent.ConsentListResponse
import al.com.bkt.mobile.data.repository.ConsentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.ConsentResponseToConsentListMapper
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ConsentListViewModel(
    private val consentRepository: ConsentRepository,
    private val mapper: ConsentResponseToConsentListMapper
) : BaseViewModel() {

    /**
     * Starts true, so observers see loading before the first getConsentList call finishes.
     */
    val loadingState: ObservableBoolean = ObservableBoolean(true)
    private val consentListData = MutableLiveData<List<ConsentListItem>>()
    val consentListLiveData: LiveData<List<ConsentListItem>> = consentListData

    private val errorStateData = MutableLiveData<ErrorViewState>()
    val consentListErrorLiveData: LiveData<ErrorViewState> = errorStateData

    fun getConsentList() {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                // Replaces any state left from an earlier call before the request is sent.
                errorStateData.postValue(ErrorViewState(null, null))

                val response = consentRepository.getEventList()

                // A null responseCode skips the when and falls through to the run branch, which
                // wraps the whole response as an error state. For example, "200" becomes 200 and
                // is mapped, while "404" takes the else branch. A non-numeric code makes toInt
                // throw, and the catch turns that into an error state carrying the exception.
                response.responseCode?.let { code ->
                    when (code.toInt()) {
                        in 200..399 -> {
                            // A null body or one that is not a ConsentListResponse throws here and
                            // is handled by the catch.
                            consentListData.postValue(
                                mapper.map(response.response!! as ConsentListResponse)
                            )
                            loadingState.set(false)

                            val state = ErrorViewState(null, null)
                            errorStateData.postValue(state)
                            // In the error branches, loadingState is cleared only when the posted
                            // state reports isError.
                            if (state.isError) loadingState.set(false)
                        }
                        else -> {
                            val state = ErrorViewState(response, null)
                            errorStateData.postValue(state)
                            if (state.isError) loadingState.set(false)
                        }
                    }
                } ?: run {
                    val state = ErrorViewState(response, null)
                    errorStateData.postValue(state)
                    if (state.isError) loadingState.set(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized or precondition failures are reported as a session error
                    if (e.code() == 401 || e.code() == 412) {
                        // Returns without touching errorStateData, so loadingState keeps its
                        // current value.
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        return@launch
                    }
                    val errorResponse = e.toBaseResponse()
                    // If toBaseResponse yields no body, the state carries only the exception.
                    if (errorResponse != null) {
                        // A body that needs confirmation skips the error state, so loadingState is
                        // left unchanged.
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                            return@launch
                        }
                        val state = ErrorViewState(errorResponse, e)
                        errorStateData.postValue(state)
                        if (state.isError) loadingState.set(false)
                    } else {
                        val state = ErrorViewState(null, e)
                        errorStateData.postValue(state)
                        if (state.isError) loadingState.set(false)
                    }
                } else {
                    val state = ErrorViewState(null, e)
                    errorStateData.postValue(state)
                    if (state.isError) loadingState.set(false)
                }
            }
        }
    }
}

/*
 * Loads one consent by id, exposes it with loading and error state for the detail screen, and
 * sends a status change for it back to the repository. initializeData must run first, because both
 * network calls read the lateinit consentId. getConsentDetail fills contentLiveData, records
 * consentStatus and posts an ErrorViewState. updateConsentStatus drives the inherited progress
 * flag and fires a one-shot event on success. Both calls send confirmation responses, and for
 * updates also approval responses, to the base class streams instead of the local ones.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.detail

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.consent.ConsentDetailResponse
import al.com.bkt.mobile.data.model.consent.UpdateConsentStatusRequest
import al.com.bkt.mobile.data.repository.ConsentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.ConsentDetailResponseToConsentItemMapper
import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentStatus
import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentType
import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.ConsentOverviewItem
import al.com.bkt.mobile.util.StringProvider
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ConsentDetailViewModel(
    private val consentRepository: ConsentRepository,
    private val mapper: ConsentDetailResponseToConsentItemMapper,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Starts true so the screen shows loading before the first fetch; it is cleared on success or
     * when an error view state reports an error.
     */
    val loadingState = ObservableBoolean(true)

    /**
     * Nothing in this class changes it after construction.
     */
    val showActionButton = ObservableBoolean(false)

    // Nullable: clearStates empties it, and the observers skip the null.
    private val contentMutableLiveData = MutableLiveData<ConsentDetailResponse?>()

    val contentLiveData: LiveData<ConsentDetailResponse?> = contentMutableLiveData

    /**
     * A SingleLiveEvent, so a successful update is delivered once rather than replayed to a new
     * observer.
     */
    private val consentStatusUpdateEvent = SingleLiveEvent<Boolean>()

    val consentStatusUpdateLiveData: LiveData<Boolean> = consentStatusUpdateEvent

    private val consentErrorMutableLiveData = MutableLiveData<ErrorViewState>()

    val consentErrorLiveData: LiveData<ErrorViewState> = consentErrorMutableLiveData

    /**
     * Reading it before initializeData throws UninitializedPropertyAccessException.
     */
    lateinit var consentId: String
        private set

    var productName: String? = null
        private set

    /**
     * Stays null until setConsentStatus runs, normally after a successful detail load.
     */
    var consentStatus: ConsentStatus? = null
        private set

    /**
     * Returns the screen to its initial state of loading, with no content and an empty error.
     */
    fun clearStates() {
        loadingState.set(true)
        contentMutableLiveData.value = null
        consentErrorMutableLiveData.value = ErrorViewState(null, null)
    }

    /**
     * Labels the button with the opposite action: ACCEPTED gives the reject text, PENDING or
     * REJECTED gives approve, and any other status throws IllegalStateException. It pairs with
     * getReverseActionCode.
     */
    fun getActionButtonText(status: String) = when (ConsentStatus.getConsentStatusByValue(status)) {
        ConsentStatus.ACCEPTED -> stringProvider.getLocalizedTextById(R.string.reject)
        ConsentStatus.PENDING, ConsentStatus.REJECTED -> stringProvider.getLocalizedTextById(R.string.approve)
        else -> error("No definition for state")
    }

    fun getConsentDetail() {
        coroutineScope.launch {
            var errorViewState: ErrorViewState
            try {
                // Clears any previous error before the new request starts.
                consentErrorMutableLiveData.value = ErrorViewState(null, null)
                loadingState.set(true)
                // The response code is parsed with toInt. A null code gives null, which is outside
                // 200..399, so it takes the error branch. For example "204" counts as success and
                // "404" as an error. A non-numeric code throws and ends in the catch block.
                consentRepository.getConsentDetail(consentId).also { consentResponse ->
                    errorViewState = if (consentResponse.responseCode?.toInt() in 200..399) {
                        // A success code with no body throws here and is shown as
                        // ErrorViewState(null, t) by the catch block.
                        val response = consentResponse.response!!
                        contentMutableLiveData.value = response
                        setConsentStatus(response.status.orEmpty())
                        loadingState.set(false)
                        ErrorViewState(null, null)
                    } else {
                        ErrorViewState(consentResponse, null)
                    }
                    // Loading is turned off only when the view state reports an error, so a
                    // non-error state leaves the spinner as set above.
                    if (errorViewState.isError) {
                        loadingState.set(false)
                    }
                    consentErrorMutableLiveData.postValue(errorViewState)
                }
            } catch (t: Throwable) {
                // 401 and 412 go to the shared errorLiveData flagged as a security error, and
                // loadingState is left unchanged.
                if (t is HttpException && (t.code() == 401 || t.code() == 412)) {
                    // Session-related failures go to the shared error stream
                    errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                } else {
                    val errorResponse = (t as? HttpException)?.toBaseResponse()
                    if (errorResponse != null) {
                        // A confirmation response is routed to confirmationLiveData and leaves
                        // loading on.
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            errorViewState = ErrorViewState(errorResponse, t)
                            if (errorViewState.isError) {
                                loadingState.set(false)
                            }
                            consentErrorMutableLiveData.postValue(errorViewState)
                        }
                    } else {
                        errorViewState = ErrorViewState(null, t)
                        if (errorViewState.isError) {
                            loadingState.set(false)
                        }
                        consentErrorMutableLiveData.postValue(errorViewState)
                    }
                }
            }
        }
    }

    /**
     * Only the three content types have a fragment; any other type returns null, which the caller
     * has to handle.
     */
    fun getLayoutFragment(consentType: ConsentType): Class<out Fragment>? = when (consentType) {
        ConsentType.PDF_CONTENT -> ConsentPdfDetailFragment::class.java
        ConsentType.HTML_CONTENT -> ConsentHtmlDetailFragment::class.java
        ConsentType.DYNAMIC -> ConsentDynamicDataFragment::class.java
        else -> null
    }

    /**
     * Returns the code of the opposite status, so ACCEPTED gives REJECTED.code and PENDING or
     * REJECTED gives ACCEPTED.code; any other status throws.
     */
    fun getReverseActionCode(status: String) = when (ConsentStatus.getConsentStatusByValue(status)) {
        ConsentStatus.ACCEPTED -> ConsentStatus.REJECTED.code
        ConsentStatus.PENDING, ConsentStatus.REJECTED -> ConsentStatus.ACCEPTED.code
        else -> error("No definition for state")
    }

    /**
     * eventId becomes consentId, which both network calls use.
     */
    fun initializeData(eventId: String, productName: String?) {
        this.consentId = eventId
        this.productName = productName
    }

    fun mapConsentDetailResponseForDynamicData(response: ConsentDetailResponse): List<ConsentOverviewItem> {
        return mapper.map(response)
    }

    fun setConsentStatus(status: String) {
        consentStatus = ConsentStatus.getConsentStatusByValue(status)
    }

    fun updateConsentStatus(status: String) {
        coroutineScope.launch {
            try {
                // The finally block always resets this, including after confirmation, approval or
                // an exception.
                progressLiveData.value = true
                consentRepository.updateConsentStatus(
                    UpdateConsentStatusRequest(consentId, status)
                ).also {
                    // Confirmation is checked first, then approval, and only then the response
                    // code.
                    if (checkForConfirmation(it)) {
                        confirmationLiveData.value = it
                    } else if (checkForApproval(it)) {
                        approvalLiveData.value = it
                    } else {
                        if (it.responseCode?.toInt() in 200..399) {
                            // A false success flag is shown as the generic error; a success code
                            // with no body throws and is handled in the catch block.
                            if (it.response!!.success) consentStatusUpdateEvent.postValue(true)
                            else errorLiveData.value = BaseError(errorMessage = stringProvider.genericError)
                        } else {
                            // Codes outside 200..399, and null codes, are passed to the base error
                            // handling.
                            setErrorLiveData(it)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // The HTTP error body is parsed and checked for confirmation and then approval, in
                // the same order as the success path. If no body can be parsed, the exception
                // itself is handled.
                if (throwable is HttpException) {
                    throwable.toBaseResponse().also { errorResponse ->
                        if (errorResponse != null) {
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
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}

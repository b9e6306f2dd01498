/*
 * Loads the instant-payment terms document and submits the user's approval of those terms,
 * reporting each outcome through LiveData. Both operations run the same way: raise the progress
 * flag, call a repository, then route the response. A response needing confirmation or approval
 * goes to the shared base-class LiveData; otherwise the numeric code decides between success and
 * error. HTTP exceptions are converted back into responses and pass through the same checks.
 * Success results are posted to single-shot events that the screen reads through the two getters.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.landing

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InstantPaymentLandingViewModel(
    private val ipsRepository: IpsRepository,
    private val documentRepository: DocumentRepository,
    private val eventBus: EventBus
) : BaseViewModel() {

    /**
     * Single-shot source for the fetched document, exposed only as read-only LiveData so observers
     * cannot push values into it.
     */
    private val documentRetrievedSource = SingleLiveEvent<Document>()
    private val documentRetrievedLiveData: LiveData<Document> = documentRetrievedSource

    private val documentApprovedSource = SingleLiveEvent<Boolean>()
    private val documentApprovedLiveData: LiveData<Boolean> = documentApprovedSource

    fun approveDocument() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = ipsRepository.approveTerms()
                // Confirmation and approval are checked before the status code, so a response
                // asking for either never reaches the success or error branch.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode?.toInt()
                    // Codes 200 to 399 count as success, so 204 succeeds while 404 goes to
                    // setErrorLiveData.
                    if (responseCode != null && responseCode in 200..399) {
                        // If the payload is not a Boolean, the cast throws and the catch block
                        // sends the failure to handleError.
                        val approved = response.response as Boolean
                        // The onboarding event runs in its own viewModelScope coroutine, so this
                        // block goes on to post the result without waiting for it.
                        viewModelScope.launch { eventBus.invokeEvent(AppEvent.IpsOnboardedEvent) }
                        // postValue hands the value over asynchronously, unlike the direct value
                        // assignments used for progress and the shared LiveData.
                        documentApprovedSource.postValue(approved)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // An HTTP error body that converts to a response gets the same confirmation
                    // and approval routing as a normal response; otherwise the raw throwable is
                    // handled.
                    val response = t.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                // Runs on success, error and exception paths alike, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }

        }
    }

    fun getDocument() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = documentRepository.getDocumentWithType(DocumentType.INSTANT_PAYMENT)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode?.toInt()
                    if (responseCode != null && responseCode in 200..399) {
                        // A payload that is not a Document throws here and reaches handleError
                        // through the catch block.
                        val document = response.response as Document
                        documentRetrievedSource.postValue(document)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    val response = t.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Observers receive each fetched document once, because the backing source is a
     * SingleLiveEvent.
     */
    fun getDocumentRetrievedEvent(): LiveData<Document> = documentRetrievedLiveData

    fun getDocumentApprovedEvent(): LiveData<Boolean> = documentApprovedLiveData

}

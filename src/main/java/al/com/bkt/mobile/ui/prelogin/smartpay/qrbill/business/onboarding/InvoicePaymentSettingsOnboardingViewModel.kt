/*
 * Loads the invoice-payment consent document and submits the merchant's consent approval, exposing
 * the results as LiveData for a screen to observe. Both public methods follow the same path: raise
 * the inherited progress flag, call a repository in the inherited coroutine scope, route the reply
 * to the confirmation, approval, success or error outputs, and clear progress in finally. An
 * HttpException is turned into a response and gets the same confirmation and approval checks
 * before falling back to error handling. A successful approval fires a one-shot signal and an
 * app-wide event bus notification.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.onboarding

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvoicePaymentSettingsOnboardingViewModel(
    private val merchantIbanSettingsRepository: MerchantIbanSettingsRepository,
    private val documentRepository: DocumentRepository,
    private val eventBus: EventBus,
) : BaseViewModel() {

    /**
     * approveConsent posts Unit here only on a successful, non-confirmation, non-approval reply;
     * the screen observes the read-only view below.
     */
    private val consentApprovedEventSource: SingleLiveEvent<Unit> = SingleLiveEvent()
    val consentApprovedEvent: LiveData<Unit> = consentApprovedEventSource

    /**
     * Filled only by getTermsConditions, and only when the response code is between 200 and 399.
     */
    private val termsConditionsSource: MutableLiveData<Document> = MutableLiveData()
    val termsConditionsLiveData: LiveData<Document> = termsConditionsSource

    fun getTermsConditions() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = documentRepository.getDocumentWithType(DocumentType.INVOICE_PAYMENT_CONSENT)
                // Confirmation and approval checks run before the status code is looked at, so a
                // reply that needs either one never reaches the success or error branches.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode?.toInt()
                    if (responseCode == null) {
                        setErrorLiveData(response)
                    } else if (responseCode in 200 until 400) {
                        // A null body throws here; the catch below sends that exception to
                        // handleError(e) because it is not an HttpException.
                        val document: Document = response.response!!
                        termsConditionsSource.postValue(document)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // Only HTTP failures yield a response object; any other throwable, including a
                // failure thrown in the try block, takes the handleError(e) path.
                val errorResponse = (e as? HttpException)?.toBaseResponse()
                if (errorResponse != null) {
                    if (checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else if (checkForApproval(errorResponse)) {
                        approvalLiveData.value = errorResponse
                    } else {
                        handleError(errorResponse)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on every outcome, including exceptions, so the progress indicator never
                // stays on.
                progressLiveData.value = false
            }
        }
    }


    fun approveConsent() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = merchantIbanSettingsRepository.approveConsent()
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode?.toInt()
                    if (responseCode == null) {
                        setErrorLiveData(response)
                    } else if (responseCode in 200 until 400) {
                        // This is kept only for its null check: a null body throws before the
                        // success signal or the bus event is sent.
                        response.response!!
                        consentApprovedEventSource.postValue(Unit)
                        // Notify other screens in a separate coroutine so this one is not held up
                        coroutineScope.launch { eventBus.invokeEvent(AppEvent.InvoicePaymentConsentUpdateEvent) }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // This uses the same error routing as getTermsConditions, so an HTTP error reply
                // can still trigger confirmation or approval instead of an error.
                val errorResponse = (e as? HttpException)?.toBaseResponse()
                if (errorResponse != null) {
                    if (checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else if (checkForApproval(errorResponse)) {
                        approvalLiveData.value = errorResponse
                    } else {
                        handleError(errorResponse)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}

/*
 * Loads the terms document of type SMART_INVEST through the repository on a coroutine and routes
 * the result to one of several LiveData outputs. Progress is switched on before the call and off
 * in finally, so it clears on every path. Results needing confirmation or approval go to LiveData
 * from BaseViewModel, codes 200..399 go to a single-delivery event, and anything else goes to
 * error handling. An HttpException is turned into a base response and run through the same
 * confirmation and approval checks.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class StartInvestingViewModel(private val documentRepository: DocumentRepository) : BaseViewModel() {

    private val termsAndConditionsEvent: SingleLiveEvent<Document> = SingleLiveEvent()
    /**
     * Delegates to the private event so observers get read-only LiveData, and each loaded document
     * is delivered once.
     */
    val termsAndConditionsLiveData: LiveData<Document> by ::termsAndConditionsEvent

    fun getTermsAndConditions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                documentRepository.getDocumentWithType(DocumentType.SMART_INVEST).also {
                    when {
                        // Confirmation is checked before approval, so a response matching both
                        // goes only to confirmationLiveData.
                        checkForConfirmation(it) -> {
                            confirmationLiveData.value = it
                        }
                        checkForApproval(it) -> {
                            approvalLiveData.value = it
                        }
                        else -> {
                            // A missing response code is treated as an error
                            it.responseCode?.let { responseCode ->
                                if (responseCode.toInt() in 200..399) {
                                    val document = it.response!! as Document
                                    // postValue hands the document over asynchronously, while the
                                    // other outputs here are assigned directly with value.
                                    termsAndConditionsEvent.postValue(document)
                                } else {
                                    setErrorLiveData(it)
                                }
                            } ?: setErrorLiveData(it)
                        }
                    }
                }
            } catch (throwable: Throwable) {

                if (throwable is HttpException) {
                    // toBaseResponse can give null, for example when the error body cannot be
                    // read, and then the raw throwable is handled instead.
                    val response = throwable.toBaseResponse()

                    if (response != null) {
                        when {
                            checkForConfirmation(response) -> {
                                confirmationLiveData.value = response
                            }
                            checkForApproval(response) -> {
                                approvalLiveData.value = response
                            }
                            else -> handleError(response)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs after success, routed responses and errors alike, so the progress indicator
                // is always cleared.
                progressLiveData.value = false
            }
        }
    }
}

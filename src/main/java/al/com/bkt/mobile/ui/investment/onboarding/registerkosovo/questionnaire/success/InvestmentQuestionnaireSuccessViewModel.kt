/*
 * Fetches the SMART_INVEST terms document and registers the user for investment. Each call runs in
 * a coroutine on the base view model's scope and reports through LiveData. Both calls follow the
 * same path: raise the progress flag, call a repository, and route the result to confirmation,
 * approval, a one-shot success event or error handling, then clear the flag in finally. An HTTP
 * exception is converted to a response where possible and routed the same way, so confirmation or
 * approval can also arrive with an error status. The score from setScore is read only when
 * registerUser builds its request, so it must be set first.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.success

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.investment.register.RegisterUserRequest
import al.com.bkt.mobile.data.model.investment.register.RegisterUserResponse
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Takes its repositories through the constructor; the progress, confirmation, approval and error
 * outputs come from BaseViewModel.
 */
class InvestmentQuestionnaireSuccessViewModel(
    private val documentRepository: DocumentRepository,
    private val investmentRepository: InvestmentRepository,
) : BaseViewModel() {

    private val termsConditionsEvent = SingleLiveEvent<Document>()
    val termsConditionsLiveData: LiveData<Document>
        get() = termsConditionsEvent

    private val registerUserMutable = SingleLiveEvent<RegisterUserResponse>()
    val registerUserEvent: LiveData<RegisterUserResponse>
        get() = registerUserMutable

    /**
     * Questionnaire score sent with registration; it stays 0 until setScore is called.
     */
    private var score: Float = 0f


    fun getTermsAndConditions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The document type is fixed, so every call requests the same document.
                val result = documentRepository.getDocumentWithType(DocumentType.SMART_INVEST)
                // Confirmation is checked before approval, so a result that meets both goes only
                // to confirmationLiveData.
                if (checkForConfirmation(result)) {
                    confirmationLiveData.value = result
                } else if (checkForApproval(result)) {
                    approvalLiveData.value = result
                } else {
                    val responseCode = result.responseCode
                    if (responseCode != null) {
                        // Any status from 200 to 399 counts as success, so 204 or 302 posts the
                        // body while 400 goes to setErrorLiveData. With a success code and a null
                        // body, the !! throws, and the catch below passes that to handleError.
                        if (responseCode.toInt() in 200..399) {
                            // postValue delivers the document on the main thread later, unlike the
                            // direct value assignments used elsewhere here.
                            termsConditionsEvent.postValue(result.response!!)
                        } else {
                            setErrorLiveData(result)
                        }
                    } else {
                        // A result with no status code is treated as an error.
                        setErrorLiveData(result)
                    }
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // Turns the error body into a response so server confirmation or approval
                    // signals still reach the same outputs; when this yields null, the raw
                    // exception is handled instead.
                    val baseResponse = error.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(error)
                    }
                } else {
                    handleError(error)
                }
            } finally {
                // Runs after success, error or exception, so the progress indicator is cleared on
                // every path.
                progressLiveData.value = false
            }
        }
    }

    fun registerUser() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Uses whatever score is stored at this moment; the two true flags are sent as
                // given.
                val registerRequest = RegisterUserRequest(score, true, true)
                val result = investmentRepository.registerUser(registerRequest)
                if (checkForConfirmation(result)) {
                    confirmationLiveData.value = result
                } else if (checkForApproval(result)) {
                    approvalLiveData.value = result
                } else {
                    val responseCode = result.responseCode
                    if (responseCode != null) {
                        // Uses the same 200..399 success rule as getTermsAndConditions, but sets
                        // the event value directly.
                        if (responseCode.toInt() in 200..399) {
                            registerUserMutable.value = result.response!!
                        } else {
                            setErrorLiveData(result)
                        }
                    } else {
                        setErrorLiveData(result)
                    }
                }
            } catch (error: Throwable) {
                // Exceptions are routed exactly as in getTermsAndConditions.
                if (error is HttpException) {
                    val baseResponse = error.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(error)
                    }
                } else {
                    handleError(error)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Only stores the score for the next registerUser call and sends nothing itself.
     */
    fun setScore(value: Float) {
        score = value
    }

}

/*
 * Runs the confirmation step of a credit card application: it tracks consent to two sets of terms,
 * fetches terms documents for a viewer, and submits the application. Each network action launches
 * in coroutineScope, sets progressLiveData around the call, and checks the response for
 * confirmation, then approval, before judging its status code. Success is emitted as a one-shot
 * event and failures go to setErrorLiveData or handleError. domainData must be assigned before
 * createCardApplication or getTermsAndConditionsKS runs. The submit button state depends only on
 * the general terms approval.
 */
package al.com.bkt.mobile.ui.card.credit.application.orderconfirmation

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.card.credit.application.CreateCardApplicationResponse
import al.com.bkt.mobile.data.model.termsconditions.TermsAndConditionsResponse
import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.util.DateFormats

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Date

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Repositories supply the network calls, the mapper turns domain data into the create request, and
 * stringProvider supplies the localized viewer title.
 */
class CardApplicationOrderConfirmationViewModel(
    private val cardApplicationRepository: CreditCardApplicationRepository,
    private val documentRepository: DocumentRepository,
    private val domainDataToRequestMapper: CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * Read inside the try blocks of createCardApplication and getTermsAndConditionsKS, so if it is
     * still unassigned the access exception is caught and passed to handleError.
     */
    lateinit var domainData: CreditCardApplicationDomainData

    /**
     * Starts false, so the button stays disabled until the general terms are approved.
     */
    private val buttonEnabled = ObservableBoolean(false)
    val isButtonEnabled: ObservableBoolean get() = buttonEnabled

    /**
     * Fires once with the created application's payload when the create call returns a success
     * code.
     */
    private val _createCardApplicationEvent = SingleLiveEvent<CreateCardApplicationResponse>()
    val createCardApplicationEvent: SingleLiveEvent<CreateCardApplicationResponse>
        get() = _createCardApplicationEvent

    //Terms and conditions

    private val termsAndConditionApproved = MutableLiveData<Boolean>()
    /**
     * Read-only view of the general terms consent, set through
     * changeApprovalStatusOfTermsAndConditions.
     */
    val termsAndConditionApprovedLiveData: LiveData<Boolean>
        get() = termsAndConditionApproved

    /**
     * Shared by getTermsAndConditionsAL and getTermsAndConditionsKS, so whichever finishes last
     * determines what the viewer shows.
     */
    private val termsConditionsEvent = SingleLiveEvent<DocumentViewerData>()
    val termsConditionsLiveData: LiveData<DocumentViewerData>
        get() = termsConditionsEvent

    //Crk terms and conditions

    private val crkTermsApproved = MutableLiveData<Boolean>()
    /**
     * Read-only view of the CRK terms consent; validate does not read it.
     */
    val crkTermsApprovedLiveData: LiveData<Boolean>
        get() = crkTermsApproved

    /**
     * Carries the CRK terms document built by getCrkTerms.
     */
    private val crkTermsEvent = SingleLiveEvent<DocumentViewerData>()
    val crkTermsLiveData: LiveData<DocumentViewerData>
        get() = crkTermsEvent

    /**
     * A consent value that was never set is null, which fails the == true test, so the button
     * stays off.
     */
    private fun validate() {
        buttonEnabled.set(termsAndConditionApproved.value == true)
    }

    /**
     * Stores the CRK consent and re-runs validate; the button state does not change because
     * validate ignores this value.
     */
    fun changeApprovalStatusCrkTerms(isApproved: Boolean) {
        crkTermsApproved.value = isApproved
        validate()
    }

    /**
     * Stores the general consent and re-runs validate, so the button follows this flag directly.
     */
    fun changeApprovalStatusOfTermsAndConditions(isApproved: Boolean) {
        termsAndConditionApproved.value = isApproved
        validate()
    }

    /**
     * Maps domainData to a request, sends it, and routes the outcome to one of the confirmation,
     * approval, event or error streams.
     */
    fun createCardApplication() {
        coroutineScope.launch {

            try {
                progressLiveData.value = true

                val request = domainDataToRequestMapper.map(domainData)

                val response = cardApplicationRepository.createCardApplication(request)

                // Confirmation and approval checks come first, so such responses never reach the
                // status code test below.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A missing code is treated as an error, like a code outside the success
                    // range.
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        // Codes 200..399 count as success
                        if (responseCode.toInt() in 200 until 400) {
                            // For example, a code of 201 lands here and 400 goes to
                            // setErrorLiveData. A success code with a null body throws at the !!
                            // and ends in the catch block's handleError branch.
                            _createCardApplicationEvent.value = response.response!!
                        } else {
                            setErrorLiveData(response)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }

            } catch (t: Throwable) {
                // An HTTP error can still carry a structured body, so it is parsed and given the
                // same confirmation and approval checks as a normal response.
                if (t is HttpException) {

                    val response = t.toBaseResponse<CreateCardApplicationResponse>()

                    if (response != null) {
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        // If the error body can't be read as a base response, the raw exception is
                        // reported instead.
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                // Runs on every path, including caught exceptions, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Fetches the CRK_CC_TERMS document and publishes it on crkTermsEvent, using the same response
     * routing as createCardApplication.
     */
    fun getCrkTerms() {

        coroutineScope.launch {

            try {
                progressLiveData.value = true

                val response =
                    documentRepository.getDocumentWithType(DocumentType.CRK_CC_TERMS)

                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        // Codes 200..399 count as success
                        if (responseCode.toInt() in 200 until 400) {
                            val content = response.response!!.content
                            val fileName = response.response!!.fileName

                            // The viewer requires agreement, hides the revisit date, disables
                            // share and save, and renders the content as UTF-8 HTML under the
                            // localized terms title.
                            val documentViewerData = DocumentViewerData(
                                null, null, agreementNeeded = true, lastRevisitDateVisible = false, lastRevisitDateText = "",
                                base64data = content, fileName = fileName,
                                actionShare = false, actionSave = false,
                                mimeType = "text/html; charset=utf-8",
                                title = stringProvider.getLocalizedTextById(R.string.terms_conditions)
                            )
                            // postValue queues delivery to the main thread, while the other
                            // outcomes in this method are assigned directly.
                            crkTermsEvent.postValue(documentViewerData)
                        } else {
                            setErrorLiveData(response)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }

            } catch (t: Throwable) {
                if (t is HttpException) {

                    // The error body is parsed as a Document response to match the success type of
                    // this call.
                    val response = t.toBaseResponse<Document>()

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
     * Fetches the CREDIT_CARD_APPLICATION document with the same flow as getCrkTerms, but
     * publishes it on termsConditionsEvent.
     */
    fun getTermsAndConditionsAL() {

        coroutineScope.launch {

            try {
                progressLiveData.value = true

                val response =
                    documentRepository.getDocumentWithType(DocumentType.CREDIT_CARD_APPLICATION)

                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        // Codes 200..399 count as success
                        if (responseCode.toInt() in 200 until 400) {
                            val content = response.response!!.content
                            val fileName = response.response!!.fileName

                            // Uses the same viewer settings as the CRK terms, so only the document
                            // content and file name differ.
                            val documentViewerData = DocumentViewerData(
                                null, null, agreementNeeded = true, lastRevisitDateVisible = false, lastRevisitDateText = "",
                                base64data = content, fileName = fileName,
                                actionShare = false, actionSave = false,
                                mimeType = "text/html; charset=utf-8",
                                title = stringProvider.getLocalizedTextById(R.string.terms_conditions)
                            )
                            termsConditionsEvent.postValue(documentViewerData)
                        } else {
                            setErrorLiveData(response)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }

            } catch (t: Throwable) {
                if (t is HttpException) {

                    // The error body is parsed as a Document, matching the success type of
                    // getDocumentWithType.
                    val response = t.toBaseResponse<Document>()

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
     * Requests terms generated from the application's own figures rather than a stored document
     * type, and publishes them on termsConditionsEvent.
     */
    fun getTermsAndConditionsKS() {

        coroutineScope.launch {

            try {
                progressLiveData.value = true
                // If cardLimit or its amount is null, Kotlin's nullable toString sends the literal
                // text "null" as the amount.
                val amount = domainData.cardLimit?.amount.toString()
                // A missing interest rate is sent as an empty string.
                val interestRate = domainData.effectiveInterestRate.orEmpty()
                // Uses today's date in the default date-only format.
                val date = Date().formatToViewTime(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format)

                val response =
                    cardApplicationRepository.getTermsAndConditions(amount, interestRate, date)

                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        // Codes 200..399 count as success
                        if (responseCode.toInt() in 200 until 400) {
                            val content = response.response!!.content
                            // This response type exposes the name through a nullable field, so a
                            // missing name falls back to an empty file name.
                            val fileName = response.response!!.name ?: ""

                            val documentViewerData = DocumentViewerData(
                                null, null, agreementNeeded = true, lastRevisitDateVisible = false, lastRevisitDateText = "",
                                base64data = content, fileName = fileName,
                                actionShare = false, actionSave = false,
                                mimeType = "text/html; charset=utf-8",
                                title = stringProvider.getLocalizedTextById(R.string.terms_conditions)
                            )
                            termsConditionsEvent.postValue(documentViewerData)
                        } else {
                            setErrorLiveData(response)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }

            } catch (t: Throwable) {
                if (t is HttpException) {

                    // The error body is parsed as a TermsAndConditionsResponse to match this
                    // endpoint's success type.
                    val response = t.toBaseResponse<TermsAndConditionsResponse>()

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
                // Clears progress on every path, as in the other network calls.
                progressLiveData.value = false
            }
        }
    }
}

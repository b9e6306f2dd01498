/*
 * Drives an insurance payment confirmation screen: it stores the payment domain, tracks the terms
 * and clause checkboxes, fetches terms and clause documents, and submits the payment. Each network
 * action launches on coroutineScope and sets progressLiveData to true. It then routes the response
 * to confirmation, then approval, then a 200–399 success branch, and otherwise to an error.
 * Progress is reset in finally. An HttpException is converted to a base response and goes through
 * the same confirmation and approval checks before handleError. Document types follow
 * paymentDomain's insurance type code, so setPaymentDomainData must run before the clause or "KS"
 * terms requests.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.insurance.InsurancePaymentResponse
import al.com.bkt.mobile.data.model.insurance.TermsConditionsResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.InsurancePaymentDomainToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The repositories supply data, the mapper turns an InsurancePaymentDomain into the payment
 * request, and stringProvider gives the localized viewer titles. Other state and helpers come from
 * BaseViewModel: progress, confirmation, approval, error handling and coroutineScope.
 */
class InsuranceConfirmationViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val mapper: InsurancePaymentDomainToRequestMapper,
    private val documentRepository: DocumentRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * This is written only by the success branch of executePayment. It is read through the
     * LiveData-typed alias below, so callers get the read-only type.
     */
    private val executePaymentEvent = SingleLiveEvent<InsurancePaymentResponse>()
    private val executePaymentLiveData: LiveData<InsurancePaymentResponse> = executePaymentEvent

    /**
     * These are filled with a DocumentViewerData when a terms or clause document arrives. They are
     * exposed as plain LiveData by the getters further down.
     */
    private val termsAndConditionsEvent = SingleLiveEvent<DocumentViewerData>()
    private val clauseEvent = SingleLiveEvent<DocumentViewerData>()

    /**
     * This starts false. Only validate changes it, and validate runs from the two checkbox update
     * methods.
     */
    var isNextButtonEnabled = ObservableBoolean(false)

    /**
     * The setter is private, so it is assigned only through setPaymentDomainData. It stays null
     * until then.
     */
    var paymentDomain: InsurancePaymentDomain? = null
        private set

    /**
     * Both flags start false and are set only by their update methods.
     */
    private var termsAndConditionsAccepted = false
    private var clauseAccepted = false

    /**
     * This is a getter, so it is recomputed on each read from the current paymentDomain. A null
     * domain, null type, or unlisted code throws IllegalStateException. For example, code HOME
     * gives HOME_CLAUSE, while HEALTH_CARE, TELE_HEALTH and FAMILY_PROTECTION all give
     * HEALTH_CLAUSE.
     */
    private val clauseTypeName: DocumentType
        get() = when (paymentDomain?.insuranceType?.code) {
            InsuranceType.HEALTH_CARE.code,
            InsuranceType.TELE_HEALTH.code,
            InsuranceType.FAMILY_PROTECTION.code -> DocumentType.HEALTH_CLAUSE
            InsuranceType.HOME.code -> DocumentType.HOME_CLAUSE
            InsuranceType.TRAVEL_HEALTH.code -> DocumentType.TRAVEL_CLAUSE
            else -> throw IllegalStateException("Unknown clause type")
        }

    /**
     * This mirrors clauseTypeName but picks the terms document. For example, TRAVEL_HEALTH gives
     * TRAVEL_INSURANCE_TERMS. It throws in the same cases.
     */
    private val termsAndConditionsTypeName: DocumentType
        get() = when (paymentDomain?.insuranceType?.code) {
            InsuranceType.HEALTH_CARE.code,
            InsuranceType.TELE_HEALTH.code,
            InsuranceType.FAMILY_PROTECTION.code -> DocumentType.HEALTH_INSURANCE_TERMS
            InsuranceType.HOME.code -> DocumentType.HOME_INSURANCE_TERMS
            InsuranceType.TRAVEL_HEALTH.code -> DocumentType.TRAVEL_INSURANCE_TERMS
            else -> throw IllegalStateException("Unknown terms type")
        }

    /**
     * Fetches terms from insuranceRepository rather than documentRepository. The text goes to the
     * viewer as its second argument, not as base64 data.
     */
    private fun loadTermsConditions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val baseResponse = insuranceRepository.getTermsConditions()
                // The order matters: confirmation and approval are checked before the status code,
                // so a response matching them never reaches the success or error branch.
                when {
                    checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                    checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                    // A null code gives null, which is not in the range and so falls to
                    // setErrorLiveData. Codes "204" and "399" pass, while "400" goes to the error
                    // branch. A non-numeric code makes toInt throw, and the catch block below
                    // handles it.
                    baseResponse?.responseCode?.toInt() in 200..399 -> {
                        // If the body is null or another type, the cast throws. The catch block
                        // then passes that exception to handleError.
                        val response = baseResponse?.response as TermsConditionsResponse
                        termsAndConditionsEvent.value = DocumentViewerData(
                            null,
                            response.termsAndConditions,
                            true,
                            title = stringProvider.getLocalizedTextById(R.string.terms_conditions)
                        )
                    }
                    else -> setErrorLiveData(baseResponse)
                }
            } catch (e: Throwable) {
                // Errors that are not HTTP errors, and HTTP errors whose body yields no base
                // response, reach handleError as the raw Throwable.
                when(e) {
                    is HttpException -> {
                        val baseResponse = e.toBaseResponse()
                        when {
                            baseResponse != null -> {
                                when {
                                    checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                                    checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                                    else ->  handleError(baseResponse)
                                }
                            }
                            else -> handleError(e)
                        }
                    } else -> handleError(e)
                }
            } finally {
                // Runs on success, error and exception paths alike, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Loads the terms as a document of the type chosen by termsAndConditionsTypeName. The viewer
     * receives base64 content and a file name.
     */
    private fun getTermsConditionsKS() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Read inside try, so an unknown or missing insurance type becomes an
                // IllegalStateException. That exception is passed to handleError.
                val termsType = termsAndConditionsTypeName
                val baseResponse = documentRepository.getDocumentWithType(termsType)
                when {
                    checkForConfirmation(baseResponse) ->
                        confirmationLiveData.value = baseResponse
                    checkForApproval(baseResponse) ->
                        approvalLiveData.value = baseResponse
                    baseResponse?.responseCode?.toInt() in 200..399 -> {
                        val document = baseResponse?.response as Document
                        termsAndConditionsEvent.value = DocumentViewerData(
                            null,
                            null,
                            true,
                            base64data = document.content,
                            fileName = document.fileName,
                            title = stringProvider.getLocalizedTextById(R.string.terms_conditions)
                        )
                    }
                    else -> setErrorLiveData(baseResponse)
                }
            } catch (e: Throwable) {
                when(e) {
                    is HttpException -> {
                        val baseResponse = e.toBaseResponse()
                        when {
                            baseResponse != null -> {
                                when {
                                    checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                                    checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                                    else ->  handleError(baseResponse)
                                }
                            }
                            else -> handleError(e)
                        }
                    } else -> handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    // Only the terms acceptance gates the next button.
    private fun validate() {
        isNextButtonEnabled.set(termsAndConditionsAccepted)
    }

    /**
     * Must be called before the methods that use clauseTypeName or termsAndConditionsTypeName.
     */
    fun setPaymentDomainData(paymentDomain: InsurancePaymentDomain) {
        this.paymentDomain = paymentDomain
    }

    /**
     * Uses the domain passed in, not the stored paymentDomain. Every branch follows the same
     * routing as the other requests.
     */
    fun executePayment(paymentDomain: InsurancePaymentDomain) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The mapping runs inside try, so an exception from the mapper is also routed to
                // handleError.
                val paymentRequest = mapper.map(paymentDomain)
                val baseResponse = insuranceRepository.executePayment(paymentRequest)
                when {
                    checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                    checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                    baseResponse?.responseCode?.toInt() in 200..399 -> {
                        val response = baseResponse?.response as InsurancePaymentResponse
                        // The observer of getExecutePaymentEvent receives the typed payment
                        // result.
                        executePaymentEvent.value = response
                    }
                    else -> setErrorLiveData(baseResponse)
                }
            } catch (e: Throwable) {
                when(e) {
                    is HttpException -> {
                        val baseResponse = e.toBaseResponse()
                        when {
                            baseResponse != null -> {
                                when {
                                    checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                                    checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                                    else ->  handleError(baseResponse)
                                }
                            }
                            else -> handleError(e)
                        }
                    } else -> handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Checkbox callback. It stores the state and recomputes the button state.
     */
    fun updateTermsAndConditions(checked: Boolean) {
        termsAndConditionsAccepted = checked
        validate()
    }

    /**
     * The stored flag is kept, and validate runs as for the terms checkbox.
     */
    fun updateClauseConfirmation(checked: Boolean) {
        clauseAccepted = checked
        validate()
    }

    /**
     * Public entry point; it delegates to the insurance repository terms request.
     */
    fun getTermsConditions() {
        loadTermsConditions()
    }

    /**
     * Returns the read-only alias of executePaymentEvent.
     */
    fun getExecutePaymentEvent(): LiveData<InsurancePaymentResponse> {
        return executePaymentLiveData
    }

    fun getTermsAndConditionsLiveData(): LiveData<DocumentViewerData> {
        return termsAndConditionsEvent
    }

    fun getClauseLiveData(): LiveData<DocumentViewerData> {
        return clauseEvent
    }

    /**
     * Fetches the clause document for the current insurance type. The result is emitted on
     * clauseEvent with the clause title.
     */
    fun getClause() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Evaluated inside try, so a missing paymentDomain does not crash the screen. The
                // exception goes to handleError.
                val clauseType = clauseTypeName
                val documentResponse = documentRepository.getDocumentWithType(clauseType)
                when {
                    checkForConfirmation(documentResponse) ->
                        confirmationLiveData.value = documentResponse
                    checkForApproval(documentResponse) ->
                        approvalLiveData.value = documentResponse
                    // Uses the same 200–399 success range as the other requests. A null response
                    // or code goes to setErrorLiveData.
                    documentResponse?.responseCode?.toInt() in 200..399 -> {
                        val document = documentResponse?.response as Document
                        // The first two viewer arguments are null because the content arrives as
                        // base64 with its file name.
                        clauseEvent.value = DocumentViewerData(
                            null,
                            null,
                            true,
                            base64data = document.content,
                            fileName = document.fileName,
                            title = stringProvider.getLocalizedTextById(R.string.insurance_clause_title)
                        )
                    }
                    else -> setErrorLiveData(documentResponse)
                }
            } catch (e: Throwable) {
                when (e) {
                    is HttpException -> {
                        val baseResponse = e.toBaseResponse()
                        when {
                            baseResponse != null -> {
                                when {
                                    checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                                    checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                                    else -> handleError(baseResponse)
                                }
                            }
                            else -> handleError(e)
                        }
                    }
                    else -> handleError(e)
                }
            } finally {
                // Clears progress whatever path the clause request took.
                progressLiveData.value = false
            }
        }
    }

}

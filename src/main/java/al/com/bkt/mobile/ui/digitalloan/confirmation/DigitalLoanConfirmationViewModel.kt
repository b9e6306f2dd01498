/*
 * Drives the confirmation step of a digital loan: it holds the applicant's loan data, fetches the
 * payment plan and two terms documents, and submits the loan request. setDigitalLoanDomainData
 * must run before any other call, because every network method reads that lateinit field.
 * getPaymentPlan fills paymentPlanLiveData, and getInformation and
 * getTermsAndConditionsWithDomainData later read that value synchronously. The two checkbox
 * updates recompute the ObservableBoolean that enables the submit button. Each coroutine turns the
 * shared progress flag on, routes the result to success, confirmation, approval or error LiveData,
 * and turns the flag off in finally.
 */
package al.com.bkt.mobile.ui.digitalloan.confirmation

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanRequest
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanResponse
import al.com.bkt.mobile.data.model.dashboard.PaymentPlanResponse
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanDomainData
import al.com.bkt.mobile.util.CalendarType
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.extensions.addTimeToDate
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.Date

/**
 * Loan calls go through loanRepository, the CRK terms document comes from documentRepository, and
 * stringProvider supplies the localized labels used by getInformation.
 */
class DigitalLoanConfirmationViewModel(private val loanRepository: LoanRepository, private val documentRepository: DocumentRepository, private val stringProvider: StringProvider) : BaseViewModel() {

    /**
     * Starts false and is written only by validate, so the button stays disabled until both
     * checkboxes have been ticked at least once.
     */
    private val buttonEnabled = ObservableBoolean(false)

    /**
     * Holds no value until updateTermsAndConditions first runs, and validate treats that empty
     * state as unchecked.
     */
    private val _selectionTermsAndConditionsLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val selectionTermsAndConditionsLiveData: LiveData<Boolean> get() = _selectionTermsAndConditionsLiveData

    private val _selectionCrkTermsLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val selectionCrkTermsLiveData: LiveData<Boolean> get() = _selectionCrkTermsLiveData

    /**
     * Filled only by getPaymentPlan on a successful response, and the source for getInformation
     * and the terms request.
     */
    private val _paymentPlanLiveData: MutableLiveData<PaymentPlanResponse> = MutableLiveData()
    val paymentPlanLiveData: LiveData<PaymentPlanResponse> get() = _paymentPlanLiveData

    /**
     * Receives ErrorViewState(null, null) on success to clear an earlier plan error, so observers
     * can tell a cleared error from a failed request.
     */
    private val _paymentPlanErrorLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    val paymentPlanErrorLiveData: LiveData<ErrorViewState> get() = _paymentPlanErrorLiveData

    /**
     * Posted only by getTermsAndConditionsWithDomainData, after the response has been converted to
     * a Document.
     */
    private val _termsAndConditionsLiveData: SingleLiveEvent<Document> = SingleLiveEvent()
    val termsAndConditionsLiveData: LiveData<Document> get() = _termsAndConditionsLiveData

    /**
     * Posted only by getTermsAndConditions, which loads the CRK_DIGITAL_LOAN_TERMS document.
     */
    private val _crkTermsLiveData: SingleLiveEvent<Document> = SingleLiveEvent()
    val crkTermsLiveData: LiveData<Document> get() = _crkTermsLiveData

    private val _digitalLoanExecuteLiveData: SingleLiveEvent<DigitalLoanResponse> = SingleLiveEvent()
    val digitalLoanExecuteLiveData: LiveData<DigitalLoanResponse> get() = _digitalLoanExecuteLiveData

    /**
     * Reading this before setDigitalLoanDomainData throws UninitializedPropertyAccessException, so
     * the screen must set it before any other call.
     */
    private lateinit var digitalLoanDomainData: DigitalLoanDomainData

    fun setDigitalLoanDomainData(digitalLoanDomainData: DigitalLoanDomainData) {
        this.digitalLoanDomainData = digitalLoanDomainData
    }

    /**
     * Maps the domain data field by field into the request; the coded fields are sent as strings
     * via toString.
     */
    private fun buildDigitalLoanRequest(digitalLoanDomainData: DigitalLoanDomainData): DigitalLoanRequest {
        val assetTypeCode = digitalLoanDomainData.loanType.code.toString()
        val amount = digitalLoanDomainData.amount.value
        val tenorInMonths = digitalLoanDomainData.tenorInMonths
        val monthlyIncome = digitalLoanDomainData.salary
        val currency = digitalLoanDomainData.amount.currency
        val residentialStatusCode = digitalLoanDomainData.residentialStatusCode.toString()
        val civilStatusCode = digitalLoanDomainData.civilStatusCode.toString()
        // The !! here and on workDuration cannot throw when called from executeDigitalLoan,
        // because that method returns early when either value is null.
        val numberOfKids = digitalLoanDomainData.numberOfKids!!
        val educationCode = digitalLoanDomainData.educationCode.toString()
        val workingDuration = digitalLoanDomainData.workDuration!!
        val professionCode = digitalLoanDomainData.workingSectorCode.toString()
        val jobTitleCode = digitalLoanDomainData.jobTitleCode.toString()
        val firstInstallmentDay = digitalLoanDomainData.firstInstallmentDay
        // Arguments are positional, so their order must match the DigitalLoanRequest constructor
        // exactly.
        return DigitalLoanRequest(assetTypeCode, amount, tenorInMonths, monthlyIncome, currency, residentialStatusCode, civilStatusCode, numberOfKids, educationCode, workingDuration, professionCode, jobTitleCode, firstInstallmentDay)
    }

    /**
     * Comparing with == true makes a null selection count as unchecked, so the button is enabled
     * only when both selections are true.
     */
    private fun validate() {
        buttonEnabled.set(selectionCrkTermsLiveData.value == true && selectionTermsAndConditionsLiveData.value == true)
    }

    /**
     * Submits the loan and reports the outcome on one of four channels: confirmation, approval,
     * the execute event, or the error handlers.
     */
    fun executeDigitalLoan() {
        // Both guards return before the coroutine starts, so no request is sent and the progress
        // flag is never touched.
        if (digitalLoanDomainData.workDuration == null) {
            return
        }
        if (digitalLoanDomainData.numberOfKids == null) {
            return
        }
        // Progress is set inside the coroutine and cleared in finally, so it is reset after
        // success, error and exception alike.
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val digitalLoanRequest = buildDigitalLoanRequest(digitalLoanDomainData)

                val digitalLoanExecuteBaseResponse = loanRepository.executeDigitalLoan(digitalLoanRequest)
                // Branch order matters: confirmation and approval responses are handled before the
                // status check. Example: a code of 204 with neither flag set reaches the 200..399
                // branch, while 400 falls to setErrorLiveData.
                when {
                    checkForConfirmation(digitalLoanExecuteBaseResponse) -> confirmationLiveData.value = digitalLoanExecuteBaseResponse
                    checkForApproval(digitalLoanExecuteBaseResponse) -> approvalLiveData.value = digitalLoanExecuteBaseResponse
                    digitalLoanExecuteBaseResponse.responseCode != null && (digitalLoanExecuteBaseResponse.responseCode!!.toInt() in 200..399) -> {
                        // A success code is taken to mean the body is present; a null body would
                        // throw here and be handled by the catch block below.
                        _digitalLoanExecuteLiveData.value = digitalLoanExecuteBaseResponse.response!!
                    }
                    else -> setErrorLiveData(digitalLoanExecuteBaseResponse)
                }
            } catch (throwable: Throwable) {
                // An HTTP error body may still carry a confirmation or approval request, so it is
                // parsed and checked before being treated as a plain error.
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        when {
                            checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                            checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                            else -> handleError(baseResponse)
                        }
                    } else {
                        // Reached when the error body cannot be parsed into a base response, so
                        // the raw exception is reported instead.
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Returned to data binding, which watches this one instance, so validate must update it with
     * set rather than replace it.
     */
    fun isButtonEnabled(): ObservableBoolean = buttonEnabled

    /**
     * Each checkbox change re-runs validate, so the button follows both boxes in either order.
     */
    fun updateCrkTerms(isCheck: Boolean) {
        _selectionCrkTermsLiveData.value = isCheck
        validate()
    }

    fun updateTermsAndConditions(isCheck: Boolean) {
        _selectionTermsAndConditionsLiveData.value = isCheck
        validate()
    }

    /**
     * Requests the repayment schedule for the current amount, tenor, currency, loan type and first
     * instalment day; a missing loan type code is sent as an empty string.
     */
    fun getPaymentPlan() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val paymentPlanBaseResponse = loanRepository.getPaymentPlan(
                    digitalLoanDomainData.amount.value,
                    digitalLoanDomainData.tenorInMonths,
                    digitalLoanDomainData.amount.currency,
                    digitalLoanDomainData.loanType.code ?: "",
                    digitalLoanDomainData.firstInstallmentDay
                )
                when {
                    // On success the plan is published and the plan error is cleared in the same
                    // step.
                    paymentPlanBaseResponse.responseCode != null && (paymentPlanBaseResponse.responseCode!!.toInt() in 200..399) -> {
                        val paymentPlan = paymentPlanBaseResponse.response!!
                        _paymentPlanLiveData.value = paymentPlan
                        _paymentPlanErrorLiveData.value = ErrorViewState(null, null)
                    }
                    else -> {
                        // A non-success code goes to the plan's own error state rather than the
                        // shared error handler, so the failure is shown only in the plan section.
                        _paymentPlanErrorLiveData.value = ErrorViewState(paymentPlanBaseResponse, null)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized or precondition failed responses are reported as a general error
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = throwable.message(),
                            errorCode = throwable.code(),
                            securityError = true
                        )
                        // Returning from the launch still runs finally, so progress is cleared on
                        // this path too.
                        return@launch
                    }

                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        when {
                            // Only confirmation is checked here; unlike the other methods, an
                            // approval-shaped body ends up in the plan error state.
                            checkForConfirmation(baseResponse) -> {
                                confirmationLiveData.value = baseResponse
                            }
                            else -> {
                                _paymentPlanErrorLiveData.value = ErrorViewState(baseResponse, throwable)
                            }
                        }
                    } else {
                        _paymentPlanErrorLiveData.value = ErrorViewState(null, throwable)
                    }
                } else {
                    _paymentPlanErrorLiveData.value = ErrorViewState(null, throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Builds seven label and value rows in a fixed display order from the current plan. Rates get
     * a % suffix, money values get the loan currency, and the payment count is the size of the
     * payments list. With no plan loaded, Kotlin's toString on null gives the text null.
     */
    fun getInformation(): List<Pair<String, String>> {
        val actualInterestRate = stringProvider.getLocalizedTextById(R.string.actual_interest) to (paymentPlanLiveData.value?.actualInterestRate.toString() + "%")
        // Because + binds tighter than the infix to, the whole concatenation becomes the pair's
        // second value. Example: a scheduled payment of 120.5 in EUR yields "120.5 EUR".
        val scheduledPayment = stringProvider.getLocalizedTextById(R.string.scheduled_payment) to (paymentPlanLiveData.value?.scheduledPayment).toString() + " " + digitalLoanDomainData.amount.currency
        val numberOfPayments = stringProvider.getLocalizedTextById(R.string.number_of_payments) to (paymentPlanLiveData.value?.payments?.size).toString()
        val totalPayment = stringProvider.getLocalizedTextById(R.string.total_amount_to_be_paid) to (paymentPlanLiveData.value?.totalPayment).toString() + " " + digitalLoanDomainData.amount.currency
        val effectiveInterestRate = stringProvider.getLocalizedTextById(R.string.effective_interest_rate) to (paymentPlanLiveData.value?.effectiveInterestRate.toString() + "%")
        val totalInterest = stringProvider.getLocalizedTextById(R.string.total_interest) to (paymentPlanLiveData.value?.totalInterest).toString() + " " + digitalLoanDomainData.amount.currency
        val commissionAmount = stringProvider.getLocalizedTextById(R.string.commission_amount) to (paymentPlanLiveData.value?.commissionAmount).toString() + " " + digitalLoanDomainData.amount.currency

        return listOf(actualInterestRate, scheduledPayment, numberOfPayments, totalPayment, effectiveInterestRate, totalInterest, commissionAmount)
    }

    /**
     * Loads the CRK terms document and posts it to the CRK terms event, not to the general terms
     * event.
     */
    fun getTermsAndConditions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = documentRepository.getDocumentWithType(DocumentType.CRK_DIGITAL_LOAN_TERMS)
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode != null && (response.responseCode!!.toInt() in 200..399) -> {
                        val termsAndConditionsDto = response.response!!
                        // postValue hands the value to the main thread later, whereas the other
                        // results here are set directly.
                        _crkTermsLiveData.postValue(termsAndConditionsDto)
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        when {
                            checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                            checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                            else -> handleError(baseResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Asks the server for the terms document with this loan's figures filled in: the amount, four
     * values from the payment plan, today's date, the date ten days later and the tenor, all sent
     * as strings. It reads paymentPlanLiveData at call time, so it should follow a successful
     * getPaymentPlan.
     */
    fun getTermsAndConditionsWithDomainData() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = loanRepository.getTermsAndConditions(
                    digitalLoanDomainData.amount.value.toString(),
                    paymentPlanLiveData.value?.effectiveInterestRate.toString(),
                    paymentPlanLiveData.value?.scheduledPayment.toString(),
                    paymentPlanLiveData.value?.totalPayment.toString(),
                    paymentPlanLiveData.value?.commissionAmount.toString(),
                    Date().formatToViewTime(DateFormats.INSURANCE_DATE_PICKER_FORMAT.format),
                    Date().addTimeToDate(CalendarType.DATE, 10).formatToViewTime(DateFormats.INSURANCE_DATE_PICKER_FORMAT.format),
                    digitalLoanDomainData.tenorInMonths.toString()
                )
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode != null && (response.responseCode!!.toInt() in 200..399) -> {
                        val termsAndConditionsDto = response.response!!
                        // Wraps the response in a Document, using an empty file name when the
                        // server sends no name.
                        val termsAndConditions = Document(fileName = termsAndConditionsDto.name.orEmpty(), content = termsAndConditionsDto.content)
                        _termsAndConditionsLiveData.postValue(termsAndConditions)
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // Uses the same HTTP error routing as executeDigitalLoan: a parsable body is
                // checked for confirmation and approval before handleError.
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        when {
                            checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                            checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                            else -> handleError(baseResponse)
                        }
                    } else {
                        handleError(throwable)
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

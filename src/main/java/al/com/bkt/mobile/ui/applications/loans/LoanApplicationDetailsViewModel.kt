/*
 * Loads one loan application's details and its payment plan for a screen, and turns an application
 * into display rows. getApplicationDetail fetches by case id and publishes the application, a
 * loading flag and an error view state. getPaymentPlan derives request values from an application
 * already loaded and publishes the plan. Responses that need confirmation or approval go to the
 * shared live data of BaseViewModel instead of the screen's own streams. getInfoList only reads
 * the application it is given and makes no request.
 */
package al.com.bkt.mobile.ui.applications.loans

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanApplication
import al.com.bkt.mobile.data.model.dashboard.LoanApplicationDetailResponse
import al.com.bkt.mobile.data.model.dashboard.PaymentPlanResponse
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class LoanApplicationDetailsViewModel(
    private val repository: LoanRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Starts true so the screen shows loading before the first fetch; it is cleared on success or
     * when an error view state reports isError.
     */
    private val loadingState = ObservableBoolean(true)
    private val paymentPlanEvent = SingleLiveEvent<PaymentPlanResponse>()
    private val applicationDetailSource = MutableLiveData<DigitalLoanApplication>()
    /**
     * Read-only view of applicationDetailSource handed out by its getter, so callers cannot post
     * values.
     */
    private val applicationDetailLive: LiveData<DigitalLoanApplication> = applicationDetailSource
    private val errorSource = MutableLiveData<ErrorViewState>()
    /**
     * Read-only view of errorSource, exposed the same way.
     */
    private val errorLive: LiveData<ErrorViewState> = errorSource

    fun getLoadingStateObservable(): ObservableBoolean = loadingState

    fun getPaymentPlanLiveData(): LiveData<PaymentPlanResponse> = paymentPlanEvent

    fun getLoanApplicationDetailLiveData(): LiveData<DigitalLoanApplication> = applicationDetailLive

    fun getLoanApplicationDetailErrorLiveData(): LiveData<ErrorViewState> = errorLive

    /**
     * Missing amount and tenor become 0 and missing currency and type become empty. The general
     * progressLiveData wraps the call and is reset in finally whatever the outcome.
     */
    fun getPaymentPlan(loanDetail: DigitalLoanApplication) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val amount = loanDetail.amount.orZero()
                val tenor = loanDetail.tenorInMonths.orZero()
                val currency = loanDetail.currency.orEmpty()
                val type = loanDetail.type.orEmpty()
                // The repayment day comes from startDate, reformatted from the budget-request
                // format to the day format and parsed, so a day string "05" becomes 5. A start
                // date that cannot be parsed throws into the catch below.
                val day = formatStringDate(
                    date = loanDetail.startDate,
                    inputDateFormat = DateFormats.BUDGET_REQUEST_FORMAT.format,
                    outputDateFormat = DateFormats.DAY.format
                ).toInt()

                val paymentPlanResponse = repository.getPaymentPlan(amount, tenor, currency, type, day)

                // Order matters here. A 2xx response that needs confirmation or approval goes to
                // those streams, not to paymentPlanEvent. The 200..399 range also accepts 3xx, and
                // a null code becomes 0 and lands in setErrorLiveData.
                when {
                    checkForConfirmation(paymentPlanResponse) -> confirmationLiveData.value = paymentPlanResponse
                    checkForApproval(paymentPlanResponse) -> approvalLiveData.value = paymentPlanResponse
                    paymentPlanResponse.responseCode.orZero() in 200..399 -> {
                        // The cast expects a PaymentPlanResponse body. A ClassCastException is
                        // caught below and passed to handleError.
                        val successResponse = paymentPlanResponse.response as PaymentPlanResponse
                        paymentPlanEvent.value = successResponse
                    }
                    else -> setErrorLiveData(paymentPlanResponse)
                }
            } catch (e: Throwable) {
                // Only an HttpException carries a body that can be turned into a response. Any
                // other throwable goes straight to handleError.
                val errorResponse = if (e is HttpException) e.toBaseResponse() else null
                when {
                    errorResponse == null -> handleError(e)
                    checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                    checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                    else -> handleError(errorResponse)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getApplicationDetail(caseId: String) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                // Clears any earlier error state before the request so a retry starts from a blank
                // error view.
                errorSource.value = ErrorViewState(null, null)
                val baseData = repository.getLoanApplicationDetail(caseId)
                when {
                    // The same 200..399 success range as getPaymentPlan. The response body is cast
                    // to LoanApplicationDetailResponse and only its application is published.
                    baseData.responseCode.orZero() in 200..399 -> {
                        val responseData = baseData.response as LoanApplicationDetailResponse
                        applicationDetailSource.value = responseData.application
                        loadingState.set(false)
                        errorSource.value = ErrorViewState(null, null).also {
                            if (it.isError) loadingState.set(false)
                        }
                    }
                    else -> {
                        errorSource.value = ErrorViewState(baseData, null).also {
                            if (it.isError) loadingState.set(false)
                        }
                    }
                }
            } catch (e: Throwable) {
                // A 401 or 412 skips the screen's error state and goes to the shared errorLiveData
                // flagged as a security error.
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    // Unauthorized or precondition failures go to the shared error handler
                    errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                } else {
                    val errorResponse = if (e is HttpException) e.toBaseResponse() else null
                    // A confirmation request found in the error body clears loading and goes to
                    // confirmationLiveData. Unlike getPaymentPlan, approval is not checked here.
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        loadingState.set(false)
                        confirmationLiveData.value = errorResponse
                    } else {
                        // Keeps both the parsed body, which may be null, and the throwable.
                        // Loading is cleared only when the state reports isError.
                        errorSource.value = ErrorViewState(errorResponse, e).also {
                            if (it.isError) loadingState.set(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Five label and value rows in a fixed order: case id, loan type, period, salary and amount.
     * Missing text shows empty, missing numbers show 0, and both money values use the
     * application's currency.
     */
    fun getInfoList(loanDetail: DigitalLoanApplication): List<Pair<String, String>> {
        return listOf(
            Pair(
                stringProvider.getLocalizedTextById(R.string.case_id),
                loanDetail.caseId.orEmpty()
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.loan_type),
                loanDetail.typeValue.orEmpty()
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.loan_period),
                loanDetail.tenorInMonths.orZero().toString()
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.salary_amount),
                stringProvider.moneyFormat(loanDetail.salary.orZero(), loanDetail.currency.orEmpty())
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.amount),
                stringProvider.moneyFormat(loanDetail.amount.orZero(), loanDetail.currency.orEmpty())
            )
        )
    }
}

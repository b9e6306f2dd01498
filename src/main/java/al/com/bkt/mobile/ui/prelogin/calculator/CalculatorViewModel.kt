/*
 * Backs the pre-login loan and deposit calculator screens. Creating it starts two requests with
 * public headers: one for predefined loans and one for deposit currencies. The screen then fills
 * the public input fields and calls calculateLoan or calculateDeposit, which post results to their
 * LiveData. Each request runs in its own coroutine and sets the shared progress flag true, then
 * false in its finally block. Currency and predefined-loan failures go to dedicated error
 * LiveData, while calculation failures go through handleError.
 */
package al.com.bkt.mobile.ui.prelogin.calculator

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.dashboard.CalculatedDeposit
import al.com.bkt.mobile.data.model.dashboard.CalculatedLoan
import al.com.bkt.mobile.data.model.dashboard.PreloginLoans
import al.com.bkt.mobile.data.model.deposit.DepositCurrenciesResponse
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.deposit.model.DepositType
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CalculatorViewModel(
    private val loanRepository: LoanRepository,
    private val headerProvider: HeaderProvider,
    private val depositRepository: DepositRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {
    var selectedPosition = 0
    val localCurrency: String = stringProvider.localCurrency
    /**
     * Starts as the local currency. Both calculateDeposit and getIndexOfSelectedCurrency read it,
     * so whatever the screen assigns here decides the request currency and the list position.
     */
    var depositCurrency: String = localCurrency
    /**
     * These three loan inputs must all be non-null when calculateLoan runs; if any is null, no
     * request is sent.
     */
    var loanCode: String? = null
    var loanMaturity: Int? = null
    var loanAmount: Float? = null
    var depositAmount: Double? = null
    var depositDate: String? = null

    private val _preloginLoansLiveData = MutableLiveData<List<PreloginLoans>>()
    private val _errorPreloginLoansLiveData = MutableLiveData<ErrorViewState>()
    private val _calculateLoanLiveData = MutableLiveData<CalculatedLoan>()
    private val _calculateDepositLiveData = MutableLiveData<CalculatedDeposit>()
    private val _currenciesLiveData = MutableLiveData<List<Currency>>()
    private val _errorCurrenciesLiveData =
        MutableLiveData<ErrorViewState>()

    val preloginLoansLiveData: LiveData<List<PreloginLoans>> get() = _preloginLoansLiveData
    val errorPreloginLoansLiveData: LiveData<ErrorViewState> get() = _errorPreloginLoansLiveData
    val calculateLoanLiveData: LiveData<CalculatedLoan> get() = _calculateLoanLiveData
    val calculateDepositLiveData: LiveData<CalculatedDeposit> get() = _calculateDepositLiveData
    val currenciesLiveData: LiveData<List<Currency>> get() = _currenciesLiveData
    val errorCurrenciesLiveData: LiveData<ErrorViewState> get() = _errorCurrenciesLiveData

    /**
     * Both fetches launch together. Whichever finishes first sets progress to false while the
     * other may still be pending.
     */
    init {
        getPredefinedLoans()
        getCurrencies()
    }

    fun calculateDeposit() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // If the amount or the date is null, nothing is requested and no result is posted,
                // but progress is still toggled on and off.
                depositAmount?.let { amount ->
                    depositDate?.let { date ->
                        val currency = depositCurrency
                        // The deposit calculation goes through loanRepository, not
                        // depositRepository. The Double amount is sent as text, so 1000.0 is sent
                        // as "1000.0".
                        val response = loanRepository.calculateDeposit(
                            date,
                            currency,
                            amount.toString(),
                            headerProvider.publicHeaders()
                        )
                        // A null response body leaves the previously posted deposit result in
                        // place.
                        response.response?.let { calculatedDeposit ->
                            _calculateDepositLiveData.value = calculatedDeposit as CalculatedDeposit?
                        }
                    }
                }
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun calculateLoan() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                loanCode?.let { code ->
                    loanMaturity?.let { maturity ->
                        loanAmount?.let { amount ->
                            val response = loanRepository.calculateLoan(
                                code,
                                maturity,
                                amount,
                                headerProvider.publicHeaders()
                            )
                            // As with deposits, a null body keeps the last loan result observers
                            // received.
                            response.response?.let { calculatedLoan ->
                                _calculateLoanLiveData.value =
                                    calculatedLoan as CalculatedLoan?
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getCurrencies() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = depositRepository.getDepositCurrencies(
                    DepositType.MATURITY.depositType,
                    null,
                    null,
                    headerProvider.publicHeaders()
                )
                // A null response code makes the when subject null, which matches no range and
                // falls to the else branch. Codes 200 to 399 count as success.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        val data = response.response as DepositCurrenciesResponse
                        _currenciesLiveData.value = data.currencies
                        // On success an ErrorViewState with both values null is posted, so
                        // observers can clear any earlier currency error.
                        _errorCurrenciesLiveData.value = ErrorViewState(null, null)
                    }

                    else -> {
                        // A non-success code found in the body is reported with the response and
                        // no throwable.
                        _errorCurrenciesLiveData.value = ErrorViewState(response, null)
                    }
                }
            } catch (e: Throwable) {
                when (e) {
                    is HttpException -> {
                        // 401 and 412 skip the currency error LiveData and raise a security error
                        // on the shared errorLiveData instead.
                        if (e.code() == 401 || e.code() == 412) {
                            errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        } else {
                            // The HTTP error body is parsed into a base response. If that response
                            // asks for confirmation, it goes to confirmationLiveData rather than
                            // being shown as an error.
                            val baseResponse = e.toBaseResponse()
                            if (baseResponse != null && checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                            } else if (baseResponse != null) {
                                _errorCurrenciesLiveData.value =
                                    ErrorViewState(
                                        baseResponse,
                                        e
                                    )
                            } else {
                                _errorCurrenciesLiveData.value =
                                    ErrorViewState(null, e)
                            }
                        }
                    }
                    else -> {
                        _errorCurrenciesLiveData.value = ErrorViewState(null, e)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Shifts the current time by the given number of years in the default calendar and time zone.
     * For example, year = 1 gives the millis one year from now, and a negative value moves back.
     */
    fun getDefaultNextYearDate(year: Int): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date() // Set date here
        calendar.add(Calendar.YEAR, year) // Fast forward date
        return calendar.timeInMillis
    }


    /**
     * Returns the position of depositCurrency in the loaded list, e.g. 1 for [EUR, USD] when it is
     * USD. The result is -1 when the list is loaded but lacks the code, and 0 when no list has
     * been loaded yet.
     */
    fun getIndexOfSelectedCurrency(): Int {
        var index = 0
        _currenciesLiveData.value?.let {
            for (currency in it) {
                if (currency.code == depositCurrency) {
                    return index
                }
                index++
            }
            return -1
        }
        return index
    }

    fun getPredefinedLoans() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = loanRepository.getPredefinedLoans(headerProvider.publicHeaders())
                // A null body leaves the loan list unchanged, yet the error state below is still
                // cleared.
                response.response?.let { loansResponse ->
                    _preloginLoansLiveData.value = loansResponse.preloginLoans
                }
                _errorPreloginLoansLiveData.value =
                    ErrorViewState(null, null)
            } catch (e: Throwable) {
                // Every failure, HTTP ones included, lands here with the throwable. There is no
                // security or confirmation handling, unlike getCurrencies.
                _errorPreloginLoansLiveData.value =
                    ErrorViewState(null, e)
            } finally {
                progressLiveData.value = false
            }
        }
    }
}

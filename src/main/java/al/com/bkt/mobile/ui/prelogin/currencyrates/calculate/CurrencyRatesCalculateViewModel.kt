/*
 * Drives a pre-login currency conversion screen. It loads the currency list, preselects the pair
 * whose codes match the localized EUR and ALL labels, and recalculates through the public exchange
 * repository whenever the amount or either currency changes. Each result, selection, amount and
 * error state reaches observers through a private MutableLiveData exposed by a read-only getter.
 * Two results are kept: the converted user amount and the value of one source unit.
 * getPreLoginCurrencies should finish before the change handlers run, because conversion requests
 * read the selected currencies and send an empty code when none is set.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates.calculate

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.base.CurrencyResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeConversion
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Every repository call carries headerProvider's public headers. stringProvider is read only while
 * the object is built, for the labels used to preselect currencies.
 */
class CurrencyRatesCalculateViewModel(
    private val repository: PublicExchangeRepository,
    private val headerProvider: HeaderProvider,
    private val stringProvider: StringProvider,
    val networkProvider: NetworkProvider,
) : BaseViewModel() {

    private val currencyFromLiveData = MutableLiveData<Currency>()
    val currencyFrom: LiveData<Currency> get() = currencyFromLiveData

    private val currencyToLiveData = MutableLiveData<Currency>()
    val currencyTo: LiveData<Currency> get() = currencyToLiveData

    /**
     * Starts at 1.0, so a conversion before any input converts one unit. calculateRate also falls
     * back to 1.0 when this holds null.
     */
    private val amountLiveData = MutableLiveData(1.0)
    val amountValue: LiveData<Double> get() = amountLiveData

    private val foreignCurrencies = MutableLiveData<List<Currency>>()
    val foreignCurrenciesLiveData: LiveData<List<Currency>> get() = foreignCurrencies

    /**
     * Positions of the preselected source and target in the loaded list, set by
     * getPreLoginCurrencies. Each is -1 when no currency code matches its label.
     */
    var indexFrom = 0
    var indexTo = 0

    private val errorForeignCurrencies = MutableLiveData<ErrorViewState>()
    val errorForeignCurrenciesLiveData: LiveData<ErrorViewState> get() = errorForeignCurrencies

    /**
     * Holds the converted value of one source unit. It is written by calculateRateForSingle, and
     * by calculateRate when the amount is exactly 1.0.
     */
    private val exchangeCalculateSingleResult = MutableLiveData<Double>()
    val exchangeCalculateSingleLiveData: LiveData<Double> get() = exchangeCalculateSingleResult
    private val exchangeCalculateResult = MutableLiveData<Double>()
    val exchangeCalculateLiveData: LiveData<Double> get() = exchangeCalculateResult
    /**
     * Incremented on each calculateRate call so that only the newest request may publish its
     * converted amount.
     */
    private var rateRequestId = 0

    private val eurLabel = stringProvider.getLocalizedTextById(R.string.currency_eur)
    /**
     * When both lookups of the EUR string give the same text, this takes the currency_all text;
     * otherwise it takes the EUR text.
     */
    private val allLabel =
        if (eurLabel == stringProvider.getLocalizedTextById(R.string.currency_eur)) stringProvider.getLocalizedTextById(
            R.string.currency_all
        ) else stringProvider.getLocalizedTextById(R.string.currency_eur)


    /**
     * The amount is captured before launching, so edits made while the request is in flight don't
     * change what this request converts.
     */
    private fun calculateRate() {
        // Example: amount edits of 5 then 10 launch ids 1 and 2. If the reply for id 1 arrives
        // after id 2 was launched, rateRequestId is 2 and that reply is dropped by the check
        // below.
        val requestId = ++rateRequestId
        val amount = amountValue.value ?: 1.0
        coroutineScope.launch {
            // With this flag false, the progress indicator is not toggled for rate requests.
            var progressable = false
            try {
                if (progressable) progressLiveData.value = true
                // An unset currency is sent as an empty code, and the source code is passed again
                // as the fourth argument.
                val response =
                    repository.exchangeCalculate(
                        currencyFrom.value?.code ?: "",
                        currencyTo.value?.code ?: "",
                        amount,
                        currencyFrom.value?.code ?: "",
                        headerProvider.publicHeaders()
                    )
                // Confirmation and approval checks run before the status check. Such responses go
                // to their own LiveData and are not treated as results, even with a 2xx or 3xx
                // code.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response = response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        val exchangeCalculate = (response.response as ExchangeConversion)
                        // The staleness check guards only the success path. Confirmation, approval
                        // and error outcomes of an older request are still published.
                        if (requestId != rateRequestId) return@launch
                        exchangeCalculateResult.value = exchangeCalculate.convertedAmount

                        // This is exact Double equality. An amount of 1.0 also refreshes the
                        // one-unit value without waiting for calculateRateForSingle.
                        if (amount == 1.0) {
                            exchangeCalculateSingleResult.value =
                                exchangeCalculate?.convertedAmount
                        }
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                // An HTTP error whose body parses into a base response is routed like a normal
                // response, through confirmation, approval or handleError. Any other throwable
                // goes straight to handleError.
                if (t is HttpException) {
                    val baseResponse = t.toBaseResponse()
                    when {
                        baseResponse != null -> {
                            when {
                                checkForConfirmation(baseResponse) -> confirmationLiveData.value =
                                    baseResponse
                                checkForApproval(baseResponse) -> approvalLiveData.value =
                                    baseResponse
                                else -> handleError(baseResponse)
                            }
                        }
                        else -> handleError(t)
                    }
                } else handleError(t)
            } finally {
                if (progressable) progressLiveData.value = false
            }
        }
    }

    // Converts a single unit of the source currency
    private fun calculateRateForSingle() {
        // Unlike calculateRate, this carries no request id, so when currencies change quickly,
        // whichever reply lands last sets the one-unit value.
        coroutineScope.launch {
            var progressable = false
            try {
                if (progressable) progressLiveData.value = true
                val response =
                    repository.exchangeCalculate(
                        currencyFrom.value?.code ?: "",
                        currencyTo.value?.code ?: "",
                        1.0,
                        currencyFrom.value?.code ?: "",
                        headerProvider.publicHeaders()
                    )
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response = response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        val exchangeCalculate = (response.response as ExchangeConversion)
                        exchangeCalculateSingleResult.value = exchangeCalculate?.convertedAmount
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    val baseResponse = t.toBaseResponse()
                    when {
                        baseResponse != null -> {
                            when {
                                checkForConfirmation(baseResponse) -> confirmationLiveData.value =
                                    baseResponse
                                checkForApproval(baseResponse) -> approvalLiveData.value =
                                    baseResponse
                                else -> handleError(baseResponse)
                            }
                        }
                        else -> handleError(t)
                    }
                } else handleError(t)
            } finally {
                if (progressable) progressLiveData.value = false
            }
        }
    }


    /**
     * Loads the currency list, preselects the pair whose codes equal eurLabel and allLabel, and
     * resets the amount to 1.0.
     */
    fun getPreLoginCurrencies() {
        coroutineScope.launch {
            var progressable = true
            var handleUnauthorized = true
            try {
                if (progressable) progressLiveData.value = true
                val response = repository.getPreLoginCurrencies(headerProvider.publicHeaders())
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        (response.response as CurrencyResponse).apply {
                            // indexOfFirst gives -1 on no match, but first below throws
                            // NoSuchElementException. The catch block turns that into an error
                            // state carrying the throwable.
                            indexFrom = currencies.indexOfFirst { it.code == eurLabel }
                            indexTo = currencies.indexOfFirst { it.code == allLabel }
                            // postValue delivers on the main thread later, so observers see these
                            // values after this block finishes.
                            currencyFromLiveData.postValue(currencies.first { it.code == eurLabel })
                            currencyToLiveData.postValue(currencies.first { it.code == allLabel })
                            amountLiveData.postValue(1.0)

                            foreignCurrencies.postValue(this.currencies)
                            // On success, an error state with both parts null is posted, replacing
                            // any earlier error.
                            errorForeignCurrencies.postValue(ErrorViewState(null, null))
                        }
                    }
                    // A missing response code is reported the same way as any code outside
                    // 200..399.
                    null -> errorForeignCurrencies.postValue(ErrorViewState(response, null))
                    else -> errorForeignCurrencies.postValue(ErrorViewState(response, null))
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Status 401 or 412 raises a security error through errorLiveData instead of
                    // the currency error state. handleUnauthorized is true here, so those codes
                    // always take this branch.
                    if ((t.code() == 401 || t.code() == 412) && handleUnauthorized) errorLiveData.value =
                        BaseError(errorMessage = t.message(),
                            securityError = true,
                            errorCode = t.code())
                    else {
                        val baseResponse = t.toBaseResponse()
                        if (baseResponse != null) {
                            when {
                                // Only confirmation is diverted here; unlike the conversion paths,
                                // approval is not checked, so that case becomes a currency error
                                // state.
                                checkForConfirmation(baseResponse) -> confirmationLiveData.value =
                                    baseResponse
                                else -> errorForeignCurrencies.postValue(
                                    ErrorViewState(
                                        baseResponse,
                                        t
                                    )
                                )
                            }
                        } else {
                            errorForeignCurrencies.postValue(
                                ErrorViewState(
                                    null,
                                    t
                                )
                            )
                        }
                    }
                } else errorForeignCurrencies.postValue(ErrorViewState(null, t))
            } finally {
                // Runs on success, error and cancellation alike, clearing the indicator set at the
                // start.
                if (progressable) progressLiveData.value = false
            }
        }
    }

    /**
     * Each amount change sends one conversion request. The one-unit value changes only if the new
     * amount is exactly 1.0.
     */
    fun onAmountChanged(amount: Double) {
        amountLiveData.value = amount
        calculateRate()
    }

    /**
     * The new currency is set synchronously before both requests launch, so each request reads it.
     * The amount conversion and the one-unit conversion are fetched in parallel.
     */
    fun onCurrencyFromChanged(currency: Currency) {
        currencyFromLiveData.value = currency
        calculateRate()
        calculateRateForSingle()
    }

    /**
     * Same flow as a source change: both the amount conversion and the one-unit value are
     * refetched for the new target.
     */
    fun onCurrencyToChanged(currency: Currency) {
        currencyToLiveData.value = currency
        calculateRate()
        calculateRateForSingle()
    }
}

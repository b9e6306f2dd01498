/*
 * Loads two lists of exchange rates, one for rates against ALL and one for other rates, and
 * exposes each list and its error state to the screen as LiveData. When the network is up at
 * construction, both lists are fetched from the public repository. Otherwise they are filled from
 * the copies that earlier successful fetches saved. Both fetches share the inherited progress,
 * error and confirmation LiveData. Each fetch also writes to its own list and its own error
 * LiveData.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.model.exchange.ExchangeRate
import al.com.bkt.mobile.data.model.exchange.ExchangeRatesResponse
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.currencyRatesProvider.SecureCurrencyRatesProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CurrencyRatesViewModel(
    private val publicExchangeRateRepository: PublicExchangeRateRepository,
    private val headerProvider: HeaderProvider,
    private val stringProvider: StringProvider,
    val networkProvider: NetworkProvider,
    val currencyRatesProvider: SecureCurrencyRatesProvider
) : BaseViewModel() {

    /**
     * Each rate list is paired with its own error LiveData, so a failure in one tab leaves the
     * other tab's data in place.
     */
    private val currencyRatesToAll = MutableLiveData<List<ExchangeRate>>()
    private val errorCurrencyRatesToAll = MutableLiveData<ErrorViewState>()
    private val currencyRatesOther = MutableLiveData<List<ExchangeRate>>()
    private val errorCurrencyRatesOther = MutableLiveData<ErrorViewState>()

    /**
     * Read once at construction, so the tab titles do not follow later changes in the string
     * provider.
     */
    val tabItems: List<String> = stringProvider.currencyRatesTabItems

    /**
     * Without a network the lists are set synchronously from the saved copies, and both error
     * LiveData stay unset.
     */
    init {
        if (networkProvider.isNetworkAvailable()) {
            getCurrencyRatesToAll()
            getCurrencyRatesOther()
        }else{
            currencyRatesToAll.value = currencyRatesProvider.getSavedCurrencyRatesToAll()
            currencyRatesOther.value = currencyRatesProvider.getSavedCurrencyRatesOther()
        }


    }

    /**
     * Publishes the fetched list, saves it for offline use, and replaces any earlier error with an
     * empty ErrorViewState.
     */
    fun getCurrencyRatesOther() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = publicExchangeRateRepository.getToOtherExchangeRates(headerProvider.publicHeaders())
                // A null response code becomes null, which fails the range check and takes the
                // else branch. For example, "302" counts as success and "404" does not. A
                // non-numeric code makes toInt throw, and the catch block reports that as a plain
                // error.
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response!! as ExchangeRatesResponse
                    currencyRatesOther.value = data.exchangeRates
                    currencyRatesProvider.saveCurrencyRatesOther(data.exchangeRates)
                    errorCurrencyRatesOther.value = ErrorViewState(null, null)
                } else {
                    errorCurrencyRatesOther.value = ErrorViewState(response, null)
                }
            } catch (r: Throwable) {
                // HTTP failures are sorted first. Every other throwable goes straight into this
                // list's error state.
                if (r is HttpException) {
                    // Unauthorized / precondition failed are reported as a global auth error
                    if (r.code() == 401 || r.code() == 412) {
                        errorLiveData.value = BaseError(null, r.message(), r.code(), true)
                        return@launch
                    }
                    // When the error body cannot be turned into a BaseError, the raw exception is
                    // reported instead.
                    val baseError = r.toBaseResponse()
                    if (baseError == null) {
                        errorCurrencyRatesOther.value = ErrorViewState(null, r)
                    } else {
                        // A confirmation-type error is sent to the shared confirmation LiveData in
                        // place of this list's error.
                        if (baseError.checkForConfirmation()) {

                            confirmationLiveData.value = baseError
                            return@launch
                        }
                        errorCurrencyRatesOther.value = ErrorViewState(baseError, r)
                    }
                } else {
                    errorCurrencyRatesOther.value = ErrorViewState(null, r)
                }
            } finally {
                // The finally block also runs on the early return@launch exits, so the progress
                // flag is cleared on every path.
                progressLiveData.value = false
            }
        }
    }

    fun getCurrencyRatesOtherLiveData(): LiveData<List<ExchangeRate>> {
        return currencyRatesOther
    }

    fun getErrorCurrencyRatesOtherLiveData(): LiveData<ErrorViewState> {
        return errorCurrencyRatesOther
    }

    /**
     * Works like getCurrencyRatesOther, but calls the to-ALL endpoint and updates the to-ALL
     * LiveData.
     */
    fun getCurrencyRatesToAll() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = publicExchangeRateRepository.getToALLExchangeRates(headerProvider.publicHeaders())
                // This uses the same range check as the other fetch: codes from 200 through 399
                // succeed, while a null code or a code outside that range is reported as a
                // response error.
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response!! as ExchangeRatesResponse
                    currencyRatesToAll.value = data.exchangeRates
                    // This saved copy is what init reads when there is no network.
                    currencyRatesProvider.saveCurrencyRatesToAll(data.exchangeRates)
                    errorCurrencyRatesToAll.value = ErrorViewState(null, null)
                } else {
                    errorCurrencyRatesToAll.value = ErrorViewState(response, null)
                }
            } catch (r: Throwable) {
                if (r is HttpException) {
                    // Unauthorized / precondition failed are reported as a global auth error
                    if (r.code() == 401 || r.code() == 412) {
                        errorLiveData.value = BaseError(null, r.message(), r.code(), true)
                        return@launch
                    }
                    val baseError = r.toBaseResponse()
                    if (baseError == null) {
                        errorCurrencyRatesToAll.value = ErrorViewState(null, r)
                    } else {
                        if (baseError.checkForConfirmation()) {

                            confirmationLiveData.value = baseError
                            return@launch
                        }
                        errorCurrencyRatesToAll.value = ErrorViewState(baseError, r)
                    }
                } else {
                    errorCurrencyRatesToAll.value = ErrorViewState(null, r)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Exposed as read-only LiveData, so only this class can post new values.
     */
    fun getCurrencyRatesToAllLiveData(): LiveData<List<ExchangeRate>> {
        return currencyRatesToAll
    }

    fun getErrorCurrencyRatesToAllLiveData(): LiveData<ErrorViewState> {
        return errorCurrencyRatesToAll
    }
}

/*
 * Backs the exchange menu screen by building a fixed list of four menu entries and loading two
 * currency lists from the exchange repository using public headers. getCurrencies fills the full
 * list and may swap localCurrency for the server's entry with the same code. getFrequentCurrencies
 * fills the frequent list and sends confirmation, approval and error responses to LiveData
 * inherited from MenuViewModel. The array getters read the current LiveData value, so they return
 * empty arrays until a load succeeds. Both loads run in coroutineScope, and nothing orders them
 * against each other.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.menu

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.base.CurrencyResponse
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class ExchangeMenuViewModel(
    private val exchangeRepository: PublicExchangeRepository,
    private val stringProvider: StringProvider,
    private val headerProvider: HeaderProvider
) : MenuViewModel() {

    /**
     * Only this class's loaders write the mutable list; observers get the read-only view below.
     */
    private val mutableCurrenciesLiveData = MutableLiveData<List<Currency>>()
    val currenciesLiveData: LiveData<List<Currency>>
        get() {
            return mutableCurrenciesLiveData
        }

    /**
     * Copies the latest value into a new array, giving an empty array, never null, before any
     * load.
     */
    val currenciesArray: Array<Currency>
        get() = mutableCurrenciesLiveData.value?.toTypedArray() ?: arrayOf()
    private val mutableFrequentCurrenciesLiveData = MutableLiveData<List<Currency>>()
    val frequentCurrenciesLiveData: LiveData<List<Currency>>
        get() {
            return mutableFrequentCurrenciesLiveData
        }

    /**
     * Same snapshot rule as currenciesArray, applied to the frequent list.
     */
    val frequentCurrenciesArray: Array<Currency>
        get() = mutableFrequentCurrenciesLiveData.value?.toTypedArray() ?: arrayOf()

    /**
     * These three values are read once, at construction.
     */
    private val localCurrencyCode = stringProvider.localCurrency
    private val localCurrencyImage = stringProvider.localCurrencyImage
    private val localCurrencyName = stringProvider.localCurrencyName

    /**
     * Starts as an entry built from the provider's strings; the private setter leaves
     * getCurrencies as the only thing that replaces it.
     */
    var localCurrency = Currency(localCurrencyCode, localCurrencyName, localCurrencyImage)
        private set

    /**
     * Builds a new list on each call; each entry pairs a Scope with a localized title, an icon and
     * a view id.
     */
    fun getMenuItems(): List<MenuItem> {
        return listOf(
            MenuItem(
                Scope.CURRENCY_RATES,
                stringProvider.getLocalizedTextById(R.string.currency_rates),
                al.com.bkt.mobile.R.drawable.ic_currency_rates,
                al.com.bkt.mobile.R.id.btn_currency_rates
            ),
            MenuItem(
                Scope.BUY_FOREIGN_CURRENCY,
                stringProvider.getLocalizedTextById(R.string.title_buy_foreign_currency),
                al.com.bkt.mobile.R.drawable.ic_buy_foreign_currency,
                al.com.bkt.mobile.R.id.btn_buy_foreign_currency
            ),
            MenuItem(
                Scope.SELL_FOREIGN_CURRENCY,
                stringProvider.getLocalizedTextById(R.string.title_sell_foreign_currency),
                al.com.bkt.mobile.R.drawable.ic_sell_foreign_currency,
                al.com.bkt.mobile.R.id.btn_sell_foreign_currency
            ),
            MenuItem(
                Scope.CROSS_FOREIGN_CURRENCY,
                stringProvider.getLocalizedTextById(R.string.title_cross_foreign_currency),
                al.com.bkt.mobile.R.drawable.ic_cross_foreign_currency,
                al.com.bkt.mobile.R.id.btn_cross_foreign_currency
            )
        )
    }

    fun getCurrencies() {
        // Both flags are constants, so progressLiveData is never set here and 401/412 failures
        // always reach errorLiveData.
        val showLoader = false
        val showErrors = true
        coroutineScope.launch {
            try {
                if (showLoader) {
                    progressLiveData.value = true
                }
                // loadingState is cleared on the success path and in every catch branch except the
                // 401/412 and confirmation ones.
                loadingState.set(true)
                val headers = headerProvider.publicHeaders()
                val response = exchangeRepository.getForeignCurrencies(headers)
                // A null code becomes null and falls outside the range, so the body is ignored;
                // for example "204" passes and "404" does not.
                if (response.responseCode?.toInt() in 200..399) {
                    val responseResponse = response.response!! as CurrencyResponse
                    // Prefer the server's entry for the local currency over the locally built one
                    responseResponse.currencies.find { it.code == localCurrencyCode }
                        ?.let {
                            localCurrency = it
                        }
                    // The whole server list is published as returned, including the local
                    // currency's entry.
                    mutableCurrenciesLiveData.value = responseResponse.currencies
                }
                loadingState.set(false)
            } catch (e: Throwable) {
                // A 401 or 412 becomes a BaseError; for other codes, a parsed body that needs
                // confirmation is forwarded, and anything else just clears loadingState.
                if (e is HttpException) {
                    if ((e.code() == 401 || e.code() == 412) && showErrors)
                        errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                    else {
                        e.toBaseResponse()?.let { response ->
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else {
                                loadingState.set(false)
                            }
                        } ?: loadingState.set(false)
                    }
                } else loadingState.set(false)
            } finally {
                if (showLoader) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * withProgress defaults to true, so callers pass false for a silent refresh; the finally block
     * clears the indicator on every exit path.
     */
    fun getFrequentCurrencies(withProgress: Boolean = true) {
        coroutineScope.launch {
            try {
                if (withProgress) {
                    progressLiveData.value = true
                }
                val headers = headerProvider.publicHeaders()
                val response =
                    exchangeRepository.getMostFrequentForeignCurrencies(headers)
                // Confirmation is checked before approval, and both before the status code, so a
                // response matching both goes only to confirmation.
                if (checkForConfirmation(response))
                    confirmationLiveData.value = response
                else if (checkForApproval(response))
                    approvalLiveData.value = response
                else {
                    // Any code outside 200..399, including null, goes to setErrorLiveData.
                    if (response.responseCode?.toInt() in 200..399) {
                        val responseResponse = response.response!! as CurrencyResponse
                        mutableFrequentCurrenciesLiveData.value = responseResponse.currencies
                    } else setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // An HTTP error with a parsable body gets the same confirmation and approval
                // checks; otherwise handleError receives the parsed response, or the exception
                // itself.
                if (e is HttpException) {
                    e.toBaseResponse()?.let { response ->

                        if (checkForConfirmation(response))
                            confirmationLiveData.value = response
                        else if (checkForApproval(response))
                            approvalLiveData.value = response
                        else
                            handleError(response)

                    } ?: kotlin.run { handleError(e) }

                } else handleError(e)

            } finally {
                if (withProgress)
                    progressLiveData.value = false
            }
        }
    }
}

/*
 * Backs the screen for picking the currency to buy in an exchange. It keeps the full and frequent
 * currency lists, republishes filtered copies of them as the user types, and loads the accounts
 * that can receive the chosen currency. initArguments must run first: until then filterCurrencies
 * works on empty lists. getToAccounts calls the repository in a coroutine and routes the result to
 * the confirmation, approval, accounts or error streams, with the progress flag set around the
 * call.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.buy

import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class BuyingCurrencySelectionViewModel(private val exchangeRepository: ExchangeRepository) :
    BaseViewModel() {

    var selectedCurrency: Currency? = null

    private val currenciesLiveData = MutableLiveData<List<Currency>>()

    private val frequentCurrenciesLiveData = MutableLiveData<List<Currency>>()

    /**
     * These unfiltered copies let each query filter from the full set rather than from the
     * previous result.
     */
    private var currencies = emptyList<Currency>()

    private var frequentCurrencies = emptyList<Currency>()

    /**
     * Set true when the accounts call succeeds with a null or empty list, for views bound to it.
     */
    var noAccountForCurrency = ObservableBoolean(false)

    private val toAccountsLiveData = SingleLiveEvent<List<Account>>()

    /**
     * A null or empty query restores both full lists. Otherwise a currency stays if its code or
     * name contains the query, ignoring case; for example "eu" keeps code "EUR".
     */
    fun filterCurrencies(query: String?) {
        if (query.isNullOrEmpty()) {
            currenciesLiveData.value = currencies
            frequentCurrenciesLiveData.value = frequentCurrencies
        } else {
            currenciesLiveData.value = currencies.filter {
                it.code.contains(query, true) ||
                        it.name.contains(query, true)
            }.toList()
            frequentCurrenciesLiveData.value = frequentCurrencies.filter {
                it.code.contains(query, true) ||
                        it.name.contains(query, true)
            }.toList()
        }
    }

    fun getCurrenciesLiveData(): LiveData<List<Currency>> {
        return currenciesLiveData
    }

    fun getFrequentCurrenciesLiveData(): LiveData<List<Currency>> {
        return frequentCurrenciesLiveData
    }

    fun getToAccounts(type: ExchangeType, buyingCurrency: Currency) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response =
                    exchangeRepository.getAccountsForExchange(type.key, "TO", buyingCurrency.code)
                when {
                    // Confirmation and approval are checked before the status code, so those
                    // responses reach their own streams even with a 2xx or 3xx code.
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    // A null code falls to the error branch. A non-numeric code throws from toInt,
                    // and the catch below handles it.
                    response.responseCode?.toInt() in 200..399 -> {
                        val accountResponse = response.response!! as AccountResponse
                        noAccountForCurrency.set(accountResponse.accounts.isNullOrEmpty())
                        toAccountsLiveData.value = accountResponse.accounts
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // HTTP errors are parsed into a response so they can still trigger confirmation or
                // approval. If parsing gives null, or the throwable is of another kind, it goes to
                // handleError as is.
                if (throwable is HttpException) {
                    throwable.toBaseResponse()?.let { error ->
                        when {
                            checkForConfirmation(error) -> {
                                confirmationLiveData.value = error
                            }
                            checkForApproval(error) -> {
                                approvalLiveData.value = error
                            }
                            else -> handleError(error)
                        }
                    } ?: handleError(throwable)
                } else handleError(throwable)
            } finally {
                // Runs on every path, so the progress flag is cleared after errors too.
                progressLiveData.value = false
            }
        }
    }

    fun getToAccountsLiveData(): LiveData<List<Account>> {
        return toAccountsLiveData
    }

    fun initArguments(currencies: List<Currency>, frequentCurrencies: List<Currency>) {
        this.frequentCurrencies = frequentCurrencies
        this.frequentCurrenciesLiveData.value = frequentCurrencies
        this.currencies = currencies
        this.currenciesLiveData.value = currencies
    }

}

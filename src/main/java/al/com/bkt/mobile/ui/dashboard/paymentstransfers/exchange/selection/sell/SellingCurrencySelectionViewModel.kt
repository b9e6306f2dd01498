/*
 * Holds the lists of currencies a user can sell in an exchange and loads the accounts that can
 * fund a chosen currency. initArguments must run first: it stores both lists without the buying
 * currency and publishes them. filterCurrencies then republishes filtered copies of those stored
 * lists. getFromAccounts asks ExchangeRepository for "FROM" accounts, toggles the progress flag
 * around the call, and routes the result to the confirmation, approval, accounts or error streams
 * from BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.sell

import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.dashboard.Account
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

class SellingCurrencySelectionViewModel(private val exchangeRepository: ExchangeRepository) : BaseViewModel() {

    var selectedCurrency: Currency? = null

    private val currenciesLiveData = MutableLiveData<List<Currency>>()
    private val frequentCurrenciesLiveData = MutableLiveData<List<Currency>>()

    /**
     * Unfiltered lists that every query filters from, so narrowing a search and then widening it
     * works without reloading.
     */
    private var currencies: List<Currency> = listOf()
    private var frequentCurrencies: List<Currency> = listOf()

    /**
     * Set on each successful lookup: true when the account list is null or empty, false otherwise.
     */
    var noAccountForCurrency = ObservableBoolean()

    /**
     * Matches code or name by case-insensitive substring, so "eu" keeps a currency coded "EUR"; a
     * null or empty query restores both full lists.
     */
    fun filterCurrencies(query: String?) {
        if (query.isNullOrEmpty()) {
            currenciesLiveData.value = currencies
            frequentCurrenciesLiveData.value = frequentCurrencies
        } else {
            currenciesLiveData.value =
                currencies.filter { it.code.contains(query, true) || it.name.contains(query, true) }
            frequentCurrenciesLiveData.value =
                frequentCurrencies.filter { it.code.contains(query, true) || it.name.contains(query, true) }
        }
    }

    fun getCurrenciesLiveData(): LiveData<List<Currency>> {
        return currenciesLiveData
    }

    fun getFrequentCurrenciesLiveData(): LiveData<List<Currency>> {
        return frequentCurrenciesLiveData
    }


    /**
     * Results arrive only through LiveData, since the request runs in a coroutine.
     */
    fun getFromAccounts(
        type: ExchangeType,
        sellingCurrency: Currency
    ) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = exchangeRepository.getAccountsForExchange(
                    transactionKey = type.key,
                    accountType = "FROM",
                    currency = sellingCurrency.code
                )
                // Confirmation and approval are checked before the status code, so those responses
                // never reach the account list.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A code of "204" falls in range; "404", or a null code (null is not in the
                    // range), goes to setErrorLiveData.
                    response.responseCode?.toInt() in 200..399 -> {
                        val accountResponse = response.response!!

                        if (accountResponse.accounts.isNullOrEmpty()) {
                                noAccountForCurrency.set(true)
                        }else{
                                noAccountForCurrency.set(false)
                        }
                        fromAccountsLiveData.value = accountResponse.accounts
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // HTTP failures are converted back to a response, so they can still trigger
                // confirmation or approval; other throwables go straight to handleError.
                val response = (throwable as? HttpException)?.toBaseResponse()
                when {
                    response != null && checkForConfirmation(response) -> confirmationLiveData.value =
                        response
                    response != null && checkForApproval(response) -> approvalLiveData.value =
                        response
                    response != null -> handleError(response)
                    else -> handleError(throwable)
                }
            } finally {
                // Runs on success and failure alike, so the progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    private val fromAccountsLiveData = SingleLiveEvent<List<Account>>()

    fun getFromAccountsLiveData(): LiveData<List<Account>> = fromAccountsLiveData


    /**
     * A currency whose code equals the buying currency's is dropped from both lists, so the same
     * currency cannot be both bought and sold.
     */
    fun initArguments(buyingCurrency: Currency, currencies: List<Currency>, frequentCurrencies: List<Currency>) {
        this.frequentCurrencies = frequentCurrencies.filter { it.code != buyingCurrency.code }
        this.frequentCurrenciesLiveData.value = this.frequentCurrencies
        this.currencies = currencies.filter { it.code != buyingCurrency.code }
        this.currenciesLiveData.value = this.currencies
    }
}

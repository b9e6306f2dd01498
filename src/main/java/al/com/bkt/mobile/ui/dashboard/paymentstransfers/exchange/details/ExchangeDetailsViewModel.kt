/*
 * Backs the screen where the user sets up a currency exchange between two of their accounts.
 * initArguments must run first: it stores the exchange type and the buying and selling currencies,
 * which the other members read as lateinit properties, and it starts loading the source and target
 * account lists. Picking the input currency runs a conversion and a limit check, and entering an
 * amount runs a new conversion. The latest conversion and the entered amount are combined in
 * getReviewItem into the buying and selling amounts. Picking a source account posts data for a
 * balance check, and the reported balance status decides whether the Next action is enabled.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.exchange.ExchangeConversion
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.mobile.uicomponents.currencypicker.SelectedCurrency

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class ExchangeDetailsViewModel(
    private val exchangeRepository: ExchangeRepository,
    private val publicExchangeRepository: PublicExchangeRepository,
    private val headerProvider: HeaderProvider,
    private val accountMapper: AccountMapper,
    private val currencyMapper: CurrencyMapper
) : BaseViewModel() {

    /**
     * Stays null until the first onCheckBalanceStatusChanged call, so Next remains disabled until
     * a balance status arrives.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null

    /**
     * Set by initArguments; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var exchangeType: ExchangeType
    lateinit var sellingCurrency: Currency
        private set
    lateinit var buyingCurrency: Currency
        private set
    /**
     * The currency in which enteredAmount is typed, set by setSelectedCurrency; conversion, limit
     * check and balance data all read it, so it must be set before onAmountEntered or
     * setSelectedFromAccount.
     */
    lateinit var selectedCurrency: Currency
        private set
    /**
     * Expressed in selectedCurrency units and sent as is to the conversion request; stays 0.0
     * until onAmountEntered.
     */
    private var enteredAmount: Double = 0.0

    var selectedFromAccount: AccountModel? = null
        private set
    var selectedToAccount: AccountModel? = null
        private set

    /**
     * Holds only the most recent successful conversion; buildBuyingAmount and buildSellingAmount
     * read its convertedAmount for the side the user did not type.
     */
    private val currentConversionAmountLiveData = MutableLiveData<ExchangeConversion>()
    val currentConversionAmount: LiveData<ExchangeConversion>
        get() = currentConversionAmountLiveData

    private val fromAccountsLiveData = MutableLiveData<List<AccountModel>>()
    fun getFromAccountsLiveData(): LiveData<List<AccountModel>> {
        return fromAccountsLiveData
    }

    /**
     * On a successful load this receives ErrorViewState(null, null), which clears any earlier
     * error for the source list.
     */
    private val errorFromAccountsLiveData = MutableLiveData<ErrorViewState>()
    fun getErrorFromAccountsLiveData(): LiveData<ErrorViewState> {
        return errorFromAccountsLiveData
    }

    private val toAccountsLiveData = MutableLiveData<List<AccountModel>>()
    fun getToAccountsLiveData(): LiveData<List<AccountModel>> {
        return toAccountsLiveData
    }

    private val errorToAccountsLiveData = MutableLiveData<ErrorViewState>()
    fun getErrorToAccountsLiveData(): LiveData<ErrorViewState> {
        return errorToAccountsLiveData
    }

    /**
     * Both fields are reset at the start of every limit check, so an old message is hidden while a
     * new check runs.
     */
    val showExchangeLimitMessage = ObservableField(false)
    val exchangeLimitMessage = ObservableField("")
    /**
     * Asks the server whether the chosen exchange subcategory and currency have an amount limit;
     * confirmation and approval responses are checked before the status code and take precedence
     * over it.
     */
    private fun checkExchangeLimit() {
        coroutineScope.launch {
            try {
                showExchangeLimitMessage.set(false)
                exchangeLimitMessage.set("")
                val response =
                    exchangeRepository.checkExchangeLimit(exchangeType.subcategory, selectedCurrency.code)
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    // A null responseCode makes the left side null, and null is not in 200..399,
                    // so such a response goes to setErrorLiveData.
                    response.responseCode?.toInt() in 200..399 -> {
                        response.response!!.also {
                            showExchangeLimitMessage.set(it.hasAmountLimit)
                            exchangeLimitMessage.set(it.message)
                        }
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (ex: Throwable) {
                // An HTTP error body is parsed so that confirmation or approval requests sent with
                // an error status still reach their LiveData; other exceptions go straight to
                // handleError.
                val errorResponse = if (ex is HttpException) ex.toBaseResponse() else null
                when {
                    errorResponse == null -> handleError(ex)
                    checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                    checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                    else -> handleError(errorResponse)
                }
            }
        }
    }

    private val checkBalanceDataLiveData = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> = checkBalanceDataLiveData

    /**
     * When the user typed in the selling currency, the buying side comes from the conversion.
     * Example: selling EUR, entered 100 EUR, convertedAmount 9800 gives a buying amount of 9800
     * and a selling amount of 100. orZero turns a missing conversion into 0.
     */
    private fun buildBuyingAmount(): Amount =
        Amount(
            value = if (selectedCurrency.code == sellingCurrency.code) {
                currentConversionAmount.value?.convertedAmount
            } else {
                enteredAmount
            }.orZero(),
            currency = buyingCurrency.code
        )

    /**
     * Mirror of buildBuyingAmount: the selling side is converted only when the user typed in the
     * buying currency.
     */
    private fun buildSellingAmount(): Amount =
        Amount(
            value = if (selectedCurrency.code == buyingCurrency.code) {
                currentConversionAmount.value?.convertedAmount
            } else {
                enteredAmount
            }.orZero(),
            currency = sellingCurrency.code
        )

    /**
     * Without a selected source account, branch and account number are posted as empty strings.
     */
    private fun postCheckBalanceData() {
        checkBalanceDataLiveData.value = CheckBalanceData(
            accountBranch = selectedFromAccount?.branch.orEmpty(),
            accountNumber = selectedFromAccount?.accountId ?: "",
            currency = selectedCurrency.code
        )
    }

    /**
     * True only while the balance status is Success or OverdraftUsed.
     */
    var nextEnabled = ObservableBoolean(false)
    var conversionAmountVisible = ObservableBoolean(false)

    /**
     * Built once in initArguments from the buying and selling currencies, in that order.
     */
    var currenciesList: List<CurrencyModel> = emptyList()
        private set

    private var description: String = ""

    fun setDescription(description: String) {
        this.description = description
    }

    /**
     * Recomputed on every balance status change from the stored status.
     */
    private fun updateNextEnabled() {
        nextEnabled.set(checkBalanceStatus is CheckBalanceStatus.Success || checkBalanceStatus is CheckBalanceStatus.OverdraftUsed)
    }

    /*Calculate exchange rate on selected currency*/
    fun calculateConversionAmount() {
        // Whatever side is typed, the request goes from the buying currency to the selling
        // currency when selectedCurrency is one of the two; amountCurrency tells the server which
        // side the amount belongs to. Example: buying USD, selling EUR, typed in USD gives
        // fromCurrency USD, toCurrency EUR, amountCurrency USD. Typed in EUR gives the same pair
        // with amountCurrency EUR.
        coroutineScope.launch {
            try {
                val sourceCurrency = selectedCurrency.code

                val isSellingSelected = sourceCurrency != sellingCurrency.code
                val destinationCurrency =
                    if (isSellingSelected) sellingCurrency.code else buyingCurrency.code

                val response = if (isSellingSelected) {
                    publicExchangeRepository.exchangeCalculate(
                        toCurrency = destinationCurrency,
                        fromCurrency = sourceCurrency,
                        amount = enteredAmount,
                        amountCurrency = sourceCurrency,
                        headers = headerProvider.publicHeaders()
                    )
                } else {
                    publicExchangeRepository.exchangeCalculate(
                        toCurrency = sourceCurrency,
                        fromCurrency = destinationCurrency,
                        amount = enteredAmount,
                        amountCurrency = sourceCurrency,
                        headers = headerProvider.publicHeaders()
                    )
                }

                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    // Replaces the stored conversion; an error response leaves the previous one in
                    // place.
                    response.responseCode?.toInt() in 200..399 -> {
                        response.response!!.let {
                            currentConversionAmountLiveData.value = it
                        }
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (ex: Throwable) {
                val errorResponse = if (ex is HttpException) ex.toBaseResponse() else null
                when {
                    errorResponse == null -> handleError(ex)
                    checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                    checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                    else -> handleError(errorResponse)
                }
            }
        }
    }

    /*Show accounts with selecting currency and accountType*/
    fun getFromAccounts() {
        // Loads FROM accounts that hold the selling currency for this exchange type; errors go to
        // the list's own error LiveData so the screen can show them beside the list.
        coroutineScope.launch {
            try {
                val response = exchangeRepository.getAccountsForExchange(
                    transactionKey = exchangeType.key,
                    accountType = FROM,
                    currency = sellingCurrency.code
                )

                when {
                    response.responseCode?.toInt() in 200..399 -> {
                        response.response!!.let { accountResponse ->
                            fromAccountsLiveData.value =
                                accountMapper.listMap(accountResponse.accounts)
                            errorFromAccountsLiveData.value = ErrorViewState(null, null)
                        }
                    }
                    else -> {
                        errorFromAccountsLiveData.value = ErrorViewState(response, null)
                    }
                }
            } catch (ex: Throwable) {
                // 401 and 412 go to the shared errorLiveData as security errors instead of the
                // list error. This handler, unlike the conversion and limit handlers, has no
                // approval branch.
                if (ex is HttpException && (ex.code() == 401 || ex.code() == 412)) {
                    errorLiveData.value = BaseError(errorMessage = ex.message(), errorCode = ex.code(), securityError = true)
                } else {
                    val errorResponse = if (ex is HttpException) ex.toBaseResponse() else null
                    when {
                        errorResponse == null -> errorFromAccountsLiveData.value = ErrorViewState(null, ex)
                        checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                        else -> errorFromAccountsLiveData.value = ErrorViewState(errorResponse, ex)
                    }
                }
            }
        }
    }

    /*Show accounts with selecting currency and accountType*/
    fun getToAccounts() {
        // Same flow as getFromAccounts, but for TO accounts that hold the buying currency.
        coroutineScope.launch {
            try {
                val response = exchangeRepository.getAccountsForExchange(
                    transactionKey = exchangeType.key,
                    accountType = TO,
                    currency = buyingCurrency.code
                )

                when {
                    response.responseCode?.toInt() in 200..399 -> {
                        response.response!!.let { accountResponse ->
                            toAccountsLiveData.value =
                                accountMapper.listMap(accountResponse.accounts)
                            errorToAccountsLiveData.value = ErrorViewState(null, null)
                        }
                    }
                    else -> {
                        errorToAccountsLiveData.value = ErrorViewState(response, null)
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException && (ex.code() == 401 || ex.code() == 412)) {
                    errorLiveData.value = BaseError(errorMessage = ex.message(), errorCode = ex.code(), securityError = true)
                } else {
                    val errorResponse = if (ex is HttpException) ex.toBaseResponse() else null
                    when {
                        errorResponse == null -> errorToAccountsLiveData.value = ErrorViewState(null, ex)
                        checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                        else -> errorToAccountsLiveData.value = ErrorViewState(errorResponse, ex)
                    }
                }
            }
        }
    }

    /**
     * Both accounts must be selected, or the !! throws a NullPointerException. The amounts reflect
     * the conversion stored at the moment of the call.
     */
    fun getReviewItem(): ExchangeReviewItem {
        val buyingAmount = buildBuyingAmount()
        val sellingAmount = buildSellingAmount()
        return ExchangeReviewItem(
            exchangeType = exchangeType,
            fromAccount = selectedFromAccount!!,
            toAccount = selectedToAccount!!,
            amountToBuy = buyingAmount,
            amountToSell = sellingAmount,
            buyingCurrency = buyingCurrency,
            sellingCurrency = sellingCurrency,
            description = description
        )
    }

    /**
     * The two account loads run in separate coroutines, so either list may arrive first. Mapped
     * currencies that are not CurrencyModel are dropped by filterIsInstance.
     */
    fun initArguments(exchangeType: ExchangeType, buyingCurrency: Currency, sellingCurrency: Currency) {
        this.exchangeType = exchangeType
        this.buyingCurrency = buyingCurrency
        this.sellingCurrency = sellingCurrency
        currenciesList = currencyMapper.listMap(listOf(buyingCurrency, sellingCurrency)).filterIsInstance<CurrencyModel>()
        getFromAccounts()
        getToAccounts()
    }

    /**
     * Each entered amount launches a new conversion; responses are applied in the order they
     * finish.
     */
    fun onAmountEntered(amount: Double) {
        enteredAmount = amount
        calculateConversionAmount()
    }

    /**
     * The converted amount is shown under the same condition that enables Next: status Success or
     * OverdraftUsed.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        conversionAmountVisible.set(status is CheckBalanceStatus.Success || status is CheckBalanceStatus.OverdraftUsed)
        updateNextEnabled()
    }

    /**
     * The conversion and the limit check run in parallel coroutines, and neither waits for the
     * other.
     */
    fun setSelectedCurrency(currency: SelectedCurrency) {
        selectedCurrency = currencyMapper.unMap(currency.currency)
        calculateConversionAmount()
        checkExchangeLimit()
    }

    fun setSelectedFromAccount(accountNumber: String) {
        // The result is null if the source list has not loaded yet; if it has loaded and no
        // account matches, first throws NoSuchElementException. Balance data is posted in either
        // of the first two cases.
        selectedFromAccount = fromAccountsLiveData.value?.first { it.accountId == accountNumber }
        postCheckBalanceData()
    }

    fun setSelectedToAccount(accountId: String) {
        // Same lookup rules as setSelectedFromAccount, but no balance data is posted for the
        // target account.
        selectedToAccount = toAccountsLiveData.value?.first { it.accountId == accountId }
    }

    /**
     * Values sent as accountType when loading the source and target account lists.
     */
    companion object {
        const val FROM = "FROM"
        const val TO = "TO"
    }
}

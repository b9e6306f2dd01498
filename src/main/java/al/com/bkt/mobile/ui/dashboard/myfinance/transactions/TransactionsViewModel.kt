/*
 * Backs a transactions screen: on creation it loads the user's accounts and credit cards in
 * parallel, keeps them as item lists and as menu buttons, and remembers which account or card
 * number is selected. Once a TransactionsRequest has been set, each transaction method builds a
 * pager from it and returns a paged flow that is filtered by the live search text, mapped to
 * display items and given header separators. Statement downloads and statement sending share one
 * pattern: a confirmation or approval response is forwarded first, then a 2xx code, and anything
 * else is reported as an error. Statement date ranges are checked before use, and the result is
 * written to a bindable flag.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsViewModel
import al.com.bkt.mobile.data.model.account.ReportResponse
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToAccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToAppMenuButton
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToCardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import al.com.bkt.mobile.uicomponents.AppMenuButton
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.DownloadNotificationManager
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.TransactionHeaderUtil
import al.com.bkt.mobile.util.extensions.isBeforeDateOrEqual
import al.com.bkt.mobile.util.extensions.isDatePeriodValid

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import retrofit2.HttpException

/**
 * Progress, confirmation, approval and error LiveData, coroutineScope and the check and handle
 * helpers are used here but not declared in this class, so their behaviour is set outside it.
 */
class TransactionsViewModel(
    internal val accountRepository: AccountRepository,
    private val creditCardRepository: CreditCardRepository,
    internal val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider,
    private val accountTransactionPagingRepository: AccountTransactionPagingRepository,
    private val creditCardTransactionPagingRepository: CreditCardTransactionPagingRepository,
    internal val transactionHeaderUtil: TransactionHeaderUtil,
    internal val downloadNotificationManager: DownloadNotificationManager
) : BasePaginatedTransactionsViewModel(stringProvider) {

    /**
     * Stays null until setTransactionRequest is called. Both transaction flows build a new pager
     * only while it is set, and its sortingType decides where headers go.
     */
    internal var transactionRequest: TransactionsRequest? = null
    private var accountsLiveData = MutableLiveData<List<AppMenuButton>>()
    private val creditCardsLiveData = MutableLiveData<List<AppMenuButton>>()
    /**
     * Holds the selected account or card number. getSelectedAccountItem compares it with
     * accountNumber, and the card lookups compare it with cardNumber.
     */
    private var selectedSourceQuery = MutableLiveData<String>()
    internal val errorCreditCardsLiveData = MutableLiveData<ErrorViewState>()
    internal val errorAccountsLiveData = MutableLiveData<ErrorViewState>()
    internal val accountStatementReportLiveData = SingleLiveEvent<ReportResponse>()

    private val hasTransaction = ObservableBoolean(true)
    private val showTransactionInformation = ObservableBoolean(false)
    private val emptyAnimationProgress = ObservableFloat(0f)
    private var validateField = ObservableField(false)

    /**
     * Holds one of the two companion string constants and starts as ACCOUNT until a number is
     * selected.
     */
    private var selectedSource = ACCOUNT
    /**
     * Because this is a StateFlow combined with the pager flow, each new query re-filters the
     * latest paging data without building a new pager.
     */
    private val searchQuery = MutableStateFlow("")
    private val pendingTransactions = mutableListOf<Any>()
    private val pendingTransactionMutable = MutableLiveData<List<TransactionItem>>()
    private val pendingTransactionLiveData: LiveData<List<TransactionItem>> = pendingTransactionMutable
    internal val sendToNotifyMutable = MutableLiveData<Boolean>()
    private val sendToNotifyLiveData: LiveData<Boolean> = sendToNotifyMutable
    private val defaultQuery = ""
    /**
     * Both caches are cleared and refilled on every load, so callers of the getters always see the
     * latest fetch.
     */
    private val cardItems = mutableListOf<CardItem>()
    private val accountItems = mutableListOf<AccountItem>()

    init {
        // Runs during construction, so the loads start before any view observes the LiveData.
        getAccountsAndCards()
    }

    // A number that is not among the loaded accounts is treated as a credit card.
    fun accountNumberSelected(number: String) {
        // Before the accounts have loaded, the list is null, so every number resolves to
        // CREDIT_CARD. For example, with account ids A1 and A2 loaded, selecting A2 gives ACCOUNT
        // and selecting C9 gives CREDIT_CARD.
        selectedSource = if (accountsLiveData.value?.any { it.id == number } == true) ACCOUNT else CREDIT_CARD
        // Assigned after the source flag because setting the value notifies observers
        // synchronously, and an observer that calls isSelectedSourceAccount must see the new
        // source.
        selectedSourceQuery.value = number
    }

    fun getAccountItems(): List<AccountItem> {
        return accountItems
    }

    fun getAccountStatementReportLiveData(): SingleLiveEvent<ReportResponse> {
        return accountStatementReportLiveData
    }

    fun getAccountStatementReport(accountNumber: String, branchCode: String, startDate: String?, endDate: String?) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The start notification goes out before the request. Every error path sends the
                // failure notification, but the confirmation and approval branches send neither.
                downloadNotificationManager.sendDownloadStartedNotification()
                val response = accountRepository.getAccountStatementReport(
                    accountNumber,
                    branchCode,
                    startDate.orEmpty(),
                    endDate.orEmpty()
                )
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    // The response code is parsed as text. For example, "204" falls in 200 until
                    // 400 and is accepted, while "400" is not. A null code makes the range check
                    // false. A non-numeric code throws on toInt, and the catch block below turns
                    // that into handleError plus a failure notification.
                    response.responseCode?.toInt() in HTTP_SUCCESS until HTTP_REDIRECTION ->
                        accountStatementReportLiveData.value = response.response!!
                    else -> {
                        setErrorLiveData(response)
                        downloadNotificationManager.sendDownloadFailedNotification()
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // An HTTP error body can still carry a confirmation or approval request,
                        // so it is converted and checked before being treated as a failure.
                        val errorResponse = throwable.toBaseResponse()
                        when {
                            errorResponse == null -> {
                                handleError(throwable)
                                downloadNotificationManager.sendDownloadFailedNotification()
                            }
                            checkForConfirmation(errorResponse) -> {
                                confirmationLiveData.value = errorResponse
                            }
                            checkForApproval(errorResponse) -> {
                                approvalLiveData.value = errorResponse
                            }
                            else -> {
                                handleError(errorResponse)
                                downloadNotificationManager.sendDownloadFailedNotification()
                            }
                        }
                    }
                    else -> {
                        downloadNotificationManager.sendDownloadFailedNotification()
                        handleError(throwable)
                    }
                }
            } finally {
                // Runs on success, on a caught failure and on cancellation, so the progress
                // indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun getAccountTransactions(): Flow<PagingData<MyFinanceTransaction>> {
        // A new formatter is created for each call and captured by the separator lambda.
        val dateFormat = SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format, Locale.getDefault())
        // Each call made while a request is set replaces the repository's source and pager, so
        // calling this again starts paging from scratch.
        transactionRequest?.let {
            accountTransactionPagingRepository.createSource(it)
            accountTransactionPagingRepository.createPager()
        }
        // If no request was ever set but an earlier call built a pager, that older pager is
        // reused.
        return if (accountTransactionPagingRepository.isPagerInitialized()) {
            // The pager output is cached in viewModelScope before the search query is combined in.
            // A new query then filters pages that are already loaded instead of fetching them
            // again. Filtering happens on the raw transactions, before they are mapped to items.
            accountTransactionPagingRepository.accountTransactionsPager
                .flow
                .cachedIn(viewModelScope)
                .combine(searchQuery) { pagingData, query ->
                    pagingData.filter {
                        // Case-insensitive match on the description or the other party's name. An
                        // empty query keeps every item.
                        if (query.isEmpty() || it.description?.contains(query, ignoreCase = true) == true) {
                            true
                        } else {
                            it.transactionOtherPartyName?.contains(query, ignoreCase = true) == true
                        }
                    }
                }
                .map {
                    it.map { transaction -> transaction.mapToTransactionItem() }
                }
                .map {
                    // Paging calls this with a null before at the start of the list and a null
                    // after at the end. Whenever the header util returns null, nothing is inserted
                    // between the two items.
                    it.insertSeparators { before, after ->
                        transactionHeaderUtil.getTransactionHeaderIfNeeded(
                            transactionRequest?.sortingType,
                            before,
                            after,
                            dateFormat
                        )
                    }
                }
        } else {
            // With no pager ever created, collectors get no PagingData, so the list stays empty.
            emptyFlow()
        }
    }

    override fun createDataSource() {}

    override fun getFilteredTransactionList() {}

    /**
     * Exceptions from the repository propagate to the caller; getAccountsAndCards catches them. A
     * missing response empties accountItems, but the button LiveData keeps its previous value,
     * because it is only updated with a non-empty list.
     */
    suspend fun getAccounts() {
        val response = accountRepository.getAccounts()
        val data = response.response?.accounts
        val mappedAccounts = data?.map { it.mapToAccountItem(stringProvider) }
        accountItems.clear()
        // Item mapping can yield nulls, which are dropped, so accountItems may hold fewer entries
        // than the response.
        accountItems.addAll(mappedAccounts?.filterNotNull().orEmpty())
        val mappedItems = data?.mapNotNull { it.mapToAppMenuButton() }
        if (mappedItems.isNullOrEmpty().not()) {
            accountsLiveData.value = mappedItems
        }
    }

    // Accounts and cards load in parallel; a failure of one does not cancel the other.
    fun getAccountsAndCards() {
        // Each await has its own catch, so every failure goes to its own error LiveData. The card
        // error is only posted after the account result has been awaited.
        viewModelScope.launch {
            supervisorScope {
                val accounts = async { getAccounts() }
                val creditCards = async { getCreditCards() }
                try {
                    accounts.await()
                } catch (e: Exception) {
                    errorAccountsLiveData.value = ErrorViewState(null, e)
                }
                try {
                    creditCards.await()
                } catch (e: Exception) {
                    errorCreditCardsLiveData.value = ErrorViewState(null, e)
                }
            }
        }
    }

    fun getAccountsLiveData(): LiveData<List<AppMenuButton>> {
        return accountsLiveData
    }

    fun getCardItems(): List<CardItem> {
        return cardItems
    }

    /**
     * Uses the same pipeline as the account flow but maps with mapToCreditCardTransaction. Calling
     * it again with a request set likewise replaces the card pager.
     */
    fun getCreditCardTransactions(): Flow<PagingData<MyFinanceTransaction>> {
        val dateFormat = SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format, Locale.getDefault())
        transactionRequest?.let {
            creditCardTransactionPagingRepository.createSource(it)
            creditCardTransactionPagingRepository.createPager()
        }
        return if (creditCardTransactionPagingRepository.isPagerInitialized()) {
            creditCardTransactionPagingRepository.creditCardTransactionPager
                .flow
                .cachedIn(viewModelScope)
                .combine(searchQuery) { pagingData, query ->
                    pagingData.filter {
                        if (query.isEmpty() || it.description?.contains(query, ignoreCase = true) == true) {
                            true
                        } else {
                            it.transactionOtherPartyName?.contains(query, ignoreCase = true) == true
                        }
                    }
                }
                .map {
                    it.map { transaction -> transaction.mapToCreditCardTransaction(stringProvider) }
                }
                .map {
                    it.insertSeparators { before, after ->
                        transactionHeaderUtil.getTransactionHeaderIfNeeded(
                            transactionRequest?.sortingType,
                            before,
                            after,
                            dateFormat
                        )
                    }
                }
        } else {
            emptyFlow()
        }
    }

    /**
     * cardItems maps every card, while the buttons drop cards that map to null, so the two lists
     * can differ in length and order of indexes.
     */
    suspend fun getCreditCards() {
        val response = creditCardRepository.getCreditCards()
        val data = response.response?.creditCards
        val mappedItems = data?.mapNotNull { it.mapToAppMenuButton(drawableProvider) }
        cardItems.clear()
        cardItems.addAll(data?.map { it.mapToCardItem(drawableProvider) }.orEmpty())
        if (mappedItems.isNullOrEmpty().not()) {
            creditCardsLiveData.value = mappedItems
        }
    }

    fun getCreditCardsLiveData(): LiveData<List<AppMenuButton>> {
        return creditCardsLiveData
    }

    fun getEmptyAnimationProgress(): ObservableFloat {
        return emptyAnimationProgress
    }

    fun getErrorAccountsLiveData(): LiveData<ErrorViewState> {
        return errorAccountsLiveData
    }

    fun getErrorCreditCardsLiveData(): LiveData<ErrorViewState> {
        return errorCreditCardsLiveData
    }

    fun getHasTransaction(): ObservableBoolean {
        return hasTransaction
    }

    /**
     * Returns a copy with a masked number, so the cached card item keeps its full number.
     */
    fun getMaskedCreditCardData(): CardItem? {
        return getSelectedCreditCardItem()?.run {
            copy(cardNumber = this.cardNumber.maskMiddle())
        }
    }

    fun getPendingTransactionLiveData(): LiveData<List<TransactionItem>> {
        return pendingTransactionLiveData
    }

    fun getSelectedAccountItem(): AccountItem? {
        return getAccountItems().firstOrNull {
            it.accountNumber == selectedSourceQuery.value
        }
    }

    fun getSelectedCreditCardIndex(): Int {
        // indexOf gives -1 when no card matches, including when nothing is selected, and that
        // falls back to 0. For example, a selected number C9 with no matching card yields the
        // first card.
        return getCardItems().indexOf(getSelectedCreditCardItem()).takeIf { it >= 0 } ?: 0
    }

    fun getSelectedCreditCardItem(): CardItem? {
        return getCardItems().firstOrNull {
            it.cardNumber == selectedSourceQuery.value
        }
    }

    fun getSelectedSourceQueryLiveData(): LiveData<String> {
        return selectedSourceQuery
    }

    fun getSendToNotifyLiveData(): LiveData<Boolean> {
        return sendToNotifyLiveData
    }

    fun getShowTransactionInformation(): ObservableBoolean {
        return showTransactionInformation
    }

    fun getTransactionRequest(): TransactionsRequest? {
        return transactionRequest
    }

    /**
     * Only true when both loads have failed; a single failure still returns false.
     */
    fun hasError(): Boolean {
        return getErrorAccountsLiveData().value != null &&
                getErrorCreditCardsLiveData().value != null
    }

    fun isSelectedSourceAccount(): Boolean {
        return selectedSource == ACCOUNT
    }

    fun isValidate(): ObservableField<Boolean> {
        return validateField
    }

    /**
     * Setting the StateFlow makes any collected transaction flow re-filter right away. Repeating
     * the same query emits nothing new.
     */
    fun searchTransaction(query: String) {
        searchQuery.value = query
    }

    /**
     * Follows the same routing as getAccountStatementReport but sends no download notifications,
     * and on success it publishes the sendToNotify flag.
     */
    fun sendStatement(
        accountNumber: String,
        branchCode: String,
        startDate: String,
        endDate: String
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = accountRepository.sendStatement(accountNumber, branchCode, startDate, endDate)
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    // A 2xx response with a null body throws on the non-null assertion, and the
                    // catch block reports that through handleError.
                    response.responseCode?.toInt() in HTTP_SUCCESS until HTTP_REDIRECTION ->
                        sendToNotifyMutable.value = response.response!!.sendToNotify
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        val errorResponse = throwable.toBaseResponse()
                        when {
                            errorResponse == null -> {
                                handleError(throwable)
                            }
                            checkForConfirmation(errorResponse) -> {
                                confirmationLiveData.value = errorResponse
                            }
                            checkForApproval(errorResponse) -> {
                                approvalLiveData.value = errorResponse
                            }
                            else -> handleError(errorResponse)
                        }
                    }
                    else -> handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun setEmptyAnimationFinished() {
        emptyAnimationProgress.set(1f)
    }

    fun setTransactionRequest(request: TransactionsRequest) {
        this.transactionRequest = request
    }

    /**
     * Swaps in a caller's field, so later validate calls write into that field instead of the
     * default one.
     */
    fun setValidate(field: ObservableField<Boolean>) {
        validateField = field
    }

    /**
     * Empty inputs give false without posting an error message, while the two date checks post an
     * error and give false. The checks run in order, so an end date on or before the start date is
     * reported before the period rule is checked.
     */
    fun validate(startDate: String, endDate: String) {
        val isValid = when {
            startDate.isEmpty() || endDate.isEmpty() -> {
                false
            }
            endDate.isBeforeDateOrEqual(startDate) -> {
                errorLiveData.value = BaseError(errorMessage = stringProvider.endDateBeforeStartDateError)
                false
            }
            !startDate.isDatePeriodValid(endDate, MIN_PERIOD_WE_SHOW_SHORT_DATE, MAX_ACCOUNT_STATEMENT_PERIOD) -> {
                errorLiveData.value = BaseError(errorMessage = stringProvider.accountStatementPeriodError)
                false
            }
            else -> true
        }
        validateField.set(isValid)
    }

    companion object {
        /**
         * These values are the only ones ever assigned to selectedSource.
         */
        const val ACCOUNT = "ACCOUNT"
        const val CREDIT_CARD = "CREDIT_CARD"

        /**
         * Passed to isDatePeriodValid as the upper period limit, with the constant below as the
         * lower one.
         */
        private const val MAX_ACCOUNT_STATEMENT_PERIOD = 14
        private const val MIN_PERIOD_WE_SHOW_SHORT_DATE = 2
        /**
         * Used as an exclusive upper bound, so the success range covers codes 200 through 399.
         */
        private const val HTTP_REDIRECTION = 400
        private const val HTTP_SUCCESS = 200
    }
}
